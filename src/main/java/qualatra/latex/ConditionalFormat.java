/*
 * Renders an expression with two or three arguments as LaTeX by wrapping the converted arguments
 * in fixed strings. Each argument is handed back to the parent converter at depth 0, so parent
 * must be set before appendTo runs.
 */
package qualatra.latex;

import org.matheclipse.core.interfaces.IAST;

public class ConditionalFormat extends FormatNode
{
	public final String prefix;
	public final String separator;
	public final String altSeparator;
	public final String suffix;
	public final boolean useAlternate;
		
	public ConditionalFormat( String prefix, String separator, String altSeparator, String suffix, boolean useAlternate )
	{
		this.prefix = prefix;
		this.separator = separator;
		this.altSeparator = altSeparator;
		this.suffix = suffix;
		this.useAlternate = useAlternate;
	}
	
	@Override
	public boolean appendTo( StringBuilder out, IAST elemList, int depth )
	{
		// size counts the head, so 3 means two arguments and 4 means three; returning false here
		// leaves out untouched.
		if ( elemList.size() != 3 && elemList.size() != 4 )
			return false;
		
		out.append(prefix);
		parent.convert(out, elemList.arg1(), 0, false);
		
		// three elements use one separator picked by useAlternate, four use both
		if ( elemList.size() == 3 )
		{
			out.append(useAlternate ? this.altSeparator : this.separator);
			parent.convert(out, elemList.arg2(), 0, false);
		}
		else
		{
			// With three arguments, as in f(a, b, c), the output is prefix a separator b
			// altSeparator c suffix, and useAlternate plays no part.
			out.append(this.separator);
			parent.convert(out, elemList.arg2(), 0, false);
			out.append(this.altSeparator);
			parent.convert(out, elemList.arg3(), 0, false);
		}
		
		out.append(suffix);
		
		return true;
	}
}
