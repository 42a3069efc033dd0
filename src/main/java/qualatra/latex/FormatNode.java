/*
 * Base for formatters that append one expression's LaTeX to a builder and report through the
 * boolean whether they accepted its shape.
 */
package qualatra.latex;

import org.matheclipse.core.interfaces.IAST;

public abstract class FormatNode
{
	/**
	 * Stays null until set by the constructor or setParent; subclasses call back into it.
	 */
	public LatexConverter parent;

	public FormatNode()
	{
		this.parent = null;
	}

	public FormatNode( LatexConverter converter )
	{
		this.parent = converter;
	}

	public abstract boolean appendTo( StringBuilder out, IAST elemList, int depth );

	public void setParent( LatexConverter parent )
	{
		this.parent = parent;
	}
}
