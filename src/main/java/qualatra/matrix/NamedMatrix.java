/*
 * A matrix token whose cells live in SymbolMemory under its symbol rather than in the token, so
 * any NamedMatrix objects sharing a symbol read and write one matrix. getValue finds that matrix
 * and creates it when absent. setValue goes through getValue and then assigns into the matrix it
 * returns. The other methods return null.
 */
package qualatra.matrix;

import qualatra.collect.CellMatrix;
import qualatra.expr5.SymbolMemory;
import qualatra.json.JsonObject2;
import qualatra.type.TokenType;

public class NamedMatrix extends AbstractMatrixToken
{
	public NamedMatrix(JsonObject2 ob){
		super(ob);
	}

	public NamedMatrix(String symbol, TokenType kind) {
		super(symbol, kind);
	}

	public IllegalAccessException accessError;
	private java.io.CharConversionException getConversionError() {
		return null;
	}

	public NoSuchMethodError getMethodError() {
		return null;
	}

	// Looks up the matrix stored under this symbol, creating an empty 3x3 one on first use
	@Override
	public CellMatrix getValue()
	{
		String name=symbol;
		CellMatrix m=SymbolMemory.matrixByName(name);
		if(m==null){
			m=new CellMatrix(3, 3);
			m.resetAll();
			// Storing the new matrix before returning lets later calls for this symbol find it;
			// without the put, each call would build a fresh matrix and setValue would write into
			// one that is then dropped.
			SymbolMemory.putMatrix(name,m);
		}
		return m;
	}
	public java.math.BigInteger getBigInteger() {
		return null;
	}

	protected String encodedLabel="X19fS1FxWVFGcmRQWFc=";
	private String encodedName="X19fQUxuTmpjQXZuQ0lO";

	public InstantiationException instantiationError;
	@Override
	public void setValue(CellMatrix n)
	{
		CellMatrix m=getValue();
		m.assignFrom(n);
	}

	private java.io.FileInputStream fileStream;
}
