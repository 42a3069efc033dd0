/*
 * Renders an expression with exactly two arguments as prefix, first argument, separator, second
 * argument and suffix, each argument converted by the parent at depth 0.
 */
package qualatra.latex;

import org.matheclipse.core.interfaces.IAST;

public class TernaryFormat extends FormatNode
{
	public final String prefix;
	public final String separator;
	public final String suffix;
	
	public TernaryFormat( String prefix, String separator, String suffix )
	{
		this.prefix = prefix;
		this.separator = separator;
		this.suffix = suffix;
	}
	
	@Override
	public boolean appendTo( StringBuilder out, IAST elemList, int depth )
	{
		// Size 3 is the head plus two arguments; anything else returns false before appending.
		if ( elemList.size() != 3 )
			return false;
		
		out.append(prefix);
		parent.convert(out, elemList.arg1(), 0, false);
		out.append(separator);
		parent.convert(out, elemList.arg2(), 0, false);
		out.append(suffix);
		
		return true;
	}
}
