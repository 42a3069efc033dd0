/*
 * Renders every argument of an expression in order through the parent converter, joined by
 * separator. The whole list is wrapped in \left( \right) only when the caller's depth is greater
 * than indent.
 */
package qualatra.latex;

import org.matheclipse.core.interfaces.IAST;

public class ParenthesizedList extends FormatNode
{
	public int indent;
	public String separator;

	public ParenthesizedList( int indent, String separator )
	{
		this.indent = indent;
		this.separator = separator;
	}

	public ParenthesizedList( LatexConverter converter, int indent, String separator )
	{
		super( converter );
		this.indent = indent;
		this.separator = separator;
	}

	@Override
	public boolean appendTo( StringBuilder out, IAST elemList, int depth )
	{
		// Compound factors of a product are put in parentheses.
		boolean parenthesize = elemList.isTimes();

		openGroup( out, depth );

		for ( int i = 1; i < elemList.size(); i++ )
		{
			// For Times(a, Plus(b, c)) the symbol a stays bare while Plus(b, c) is wrapped,
			// because only arguments that are themselves ASTs count as compound.
			if ( parenthesize && elemList.get(i).isAST() )
				out.append("\\left( ");
			// Arguments are converted at this.indent, not at the caller's depth.
			parent.convert(out, elemList.get(i), this.indent, false);
			if ( parenthesize && elemList.get(i).isAST() )
				out.append("\\right) ");

			// argSize is size minus one, so no separator follows the last argument; an empty
			// separator is never appended.
			if ( i < elemList.argSize() && separator.compareTo("") != 0 )
				out.append( separator );
		}

		closeGroup( out, depth );

		return true;
	}

	/**
	 * Uses the same test as openGroup, so the opening and closing brackets stay balanced.
	 */
	public void closeGroup( StringBuilder out, int depth )
	{
		if ( depth > this.indent )
			out.append("\\right) ");
	}

	public void openGroup( StringBuilder out, int depth )
	{
		if ( depth > this.indent)
			out.append("\\left( ");
	}
}
