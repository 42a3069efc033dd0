/*
 * Renders an expression with exactly four arguments as LaTeX. The output is prefix, then each
 * argument converted by the parent at depth 0 with sepOne, sepTwo and sepThree between them, then
 * suffix.
 */
package qualatra.latex;

import org.matheclipse.core.interfaces.IAST;

public class QuinaryFormat extends FormatNode
{
	public final String prefix;
	public final String sepOne;
	public final String sepTwo;
	public final String sepThree;
	public final String suffix;
	
	public QuinaryFormat( String prefix, String sepOne, String sepTwo, String sepThree, String suffix )
	{
		this.prefix = prefix;
		this.sepOne = sepOne;
		this.sepTwo = sepTwo;
		this.sepThree = sepThree;
		this.suffix = suffix;
	}
	
	@Override
	public boolean appendTo( StringBuilder out, IAST elemList, int depth )
	{
		// size includes the head, so 5 means four arguments; any other size returns false with
		// nothing written.
		if ( elemList.size() != 5 )
			return false;
		
		out.append(prefix);
		parent.convert(out, elemList.arg1(), 0, false);
		out.append(sepOne);
		parent.convert(out, elemList.arg2(), 0, false);
		out.append(sepTwo);
		parent.convert(out, elemList.arg3(), 0, false);
		out.append(sepThree);
		parent.convert(out, elemList.arg4(), 0, false);
		out.append(suffix);
		
		return true;
	}
}
