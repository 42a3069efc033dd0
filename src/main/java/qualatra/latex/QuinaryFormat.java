package qualatra.latex;

import qualatra.symbolic.ElementList;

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
	public boolean appendTo( StringBuilder out, ElementList elemList, int depth )
	{
		// Any size other than 5 returns false before anything is written to out.
		if ( elemList.size() != 5 )
			return false;
		
		// Output order is prefix, argument 1, sepOne, argument 2, sepTwo, argument 3, sepThree,
		// argument 4, suffix.
		out.append(prefix);
		parent.convert(out, elemList.firstArgument(), 0, false);
		out.append(sepOne);
		parent.convert(out, elemList.secondArgument(), 0, false);
		out.append(sepTwo);
		parent.convert(out, elemList.thirdArgument(), 0, false);
		out.append(sepThree);
		parent.convert(out, elemList.fourthArgument(), 0, false);
		out.append(suffix);
		
		return true;
	}
}
