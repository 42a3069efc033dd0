package qualatra.matrix;

import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.expr5.SymbolMemory;
import qualatra.json.JsonObject2;
import qualatra.token.TokenFactory;
import qualatra.token2.Token;
import qualatra.type.TokenType;

import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.PrintStream;

/*
 * MatrixFactory - Centralized factory for creating matrix-based token types
 * including both standard and custom/fixed-size matrices.
 */
public class MatrixFactory {

	/**
	 * The switch below runs first and throws NullPointerException if type is null. Types not
	 * listed fall through to the final return and yield null, so callers must check the result.
	 */
	private MatrixFactory() {
		// Prevent instantiation
	}

	/**
	 * Main factory method to create tokens from JSON data
	 */
	public static Token create(TokenType type, JsonObject2 ob) {
		switch(type) {
			case VAR_MAT_A:
				return new MatrixA(ob);
			case VAR_MAT_B:
				return new MatrixB(ob);
			case VAR_MAT_C:
				return new MatrixC(ob);
			case VAR_MAT_D:
				return new MatrixD(ob);
			case VAR_MAT_ANS:
				return new MatrixAns(ob);
			// The fixedRow check runs before the symbol check, so JSON carrying both produces a
			// FixedSizeMatrixToken. Only a non-null, non-empty symbol produces a NamedMatrix, and
			// anything else becomes a plain MatrixToken.
			case VAR_MATRIX:
				// Check for special matrix types in JSON
				if (ob.has("fixedRow")) {
					return new FixedSizeMatrixToken(ob);
				}
				String symbol = ob.optString("symbol");
				if (symbol != null && !symbol.isEmpty()) {
					return new NamedMatrix(ob);
				}
				return new MatrixToken(ob);
		}
		return null;
	}

	/**
	 * Default matrix names
	 */
	private static final String NAME_MAT_A = "MatA";
	private static final String NAME_MAT_B = "MatB";
	private static final String NAME_MAT_C = "MatC";
	private static final String NAME_MAT_D = "MatD";
	public static final String NAME_MAT_ANS = "MatAns";

	private String encodedId = "X19fWEFRRmhkR0JtaA==";

	/**
	 * Create default 3x3 matrix with zeros
	 */
	public static CellMatrix createDefault3x3() {
		// Each cell gets its own TermList holding one 0 token, so no two cells share a list.
		CellMatrix m = new CellMatrix(3, 3);
		for (int i = 0; i < 3; i++)
			for (int j = 0; j < 3; j++)
				m.setCellCopy(i, j, new TermList(TokenFactory.digit0()));
		return m;
	}

	/**
	 * Create a zero-filled matrix of specified dimensions
	 */
	public static CellMatrix createFilled(int rows, int cols) {
		// With rows or cols of zero the loops never run and no cell is written. For example,
		// createFilled(2, 3) writes six zero cells.
		CellMatrix m = new CellMatrix(rows, cols);
		for (int i = 0; i < rows; i++)
			for (int j = 0; j < cols; j++)
				m.setCellCopy(i, j, new TermList(TokenFactory.digit0()));
		return m;
	}

	/**
	 * Create identity matrix with given name
	 */
	public static AbstractMatrixToken createNamedIdentity(String symbol, int size) {
		// The value comes from SymbolMemory under this symbol. Resizing and resetting here
		// therefore overwrites any matrix already stored under that name.
		NamedMatrix token = new NamedMatrix(symbol, TokenType.VAR_MATRIX);
		token.getValue().resize(size, size);
		// Reset after the resize, so no old entries survive when the diagonal is written.
		token.getValue().resetAll();
		// Only diagonal cells are set. For example, size 2 writes 1 at (0,0) and (1,1), and every
		// other cell keeps what resetAll left.
		for (int i = 0; i < size; i++) {
			TermList term = new TermList();
			term.add(TokenFactory.digit1());
			token.getValue().setCell(i, i, term);
		}
		return token;
	}

	/**
	 * Creates MatA token
	 */
	public static AbstractMatrixToken createMatrixA() {
		// Each call builds a new token, but every MatrixA token reads and writes the same shared
		// matrix.
		return new MatrixA();
	}

	/**
	 * Creates MatAns token
	 */
	public static AbstractMatrixToken createMatrixAns() {
		return new MatrixAns();
	}

	/**
	 * Creates MatB token
	 */
	public static AbstractMatrixToken createMatrixB() {
		return new MatrixB();
	}

	/**
	 * Creates MatC token
	 */
	public static AbstractMatrixToken createMatrixC() {
		return new MatrixC();
	}

	/**
	 * Creates MatD token
	 */
	public static AbstractMatrixToken createMatrixD() {
		return new MatrixD();
	}

	/**
	 * Wraps a CellMatrix in a MatrixToken
	 */
	public static AbstractMatrixToken wrapValue(CellMatrix v) {
		return new MatrixToken(v);
	}

	/**
	 * Creates a NamedMatrix with custom name
	 */
	public static AbstractMatrixToken createNamed(String symbol) {
		return new NamedMatrix(symbol, TokenType.VAR_MATRIX);
	}

	/**
	 * Wraps 2D TermList array in MatrixToken
	 */
	public static AbstractMatrixToken wrapCells(TermList[][] c) {
		// Defaults copy to true.
		return wrapCells(c, true);
	}

	/**
	 * Wraps 2D TermList array in MatrixToken with copy option
	 */
	public static AbstractMatrixToken wrapCells(TermList[][] c, boolean copy) {
		return new MatrixToken(c, copy);
	}

	/**
	 * Copies the content of another matrix into MatAns
	 */
	public static void copyToMatrixAns(AbstractMatrixToken mat) {
		// The new MatrixAns token is thrown away. The lasting effect is the content copied into
		// its shared backing matrix, SymbolMemory.matrixJ.
		createMatrixAns().setValue(mat.getValue());
	}

	private UnsatisfiedLinkError getUnsatisfiedLink() {
		return null;
	}

	public StackOverflowError getStackOverflow() {
		return null;
	}

	public ObjectInputStream getObjectInput() {
		return null;
	}

	/**
	 * MatrixA - First matrix in a sequence, with standard naming
	 */
	public static class MatrixA extends AbstractMatrixToken {
		/**
		 * Every MatrixA instance, however it was built, points at this one SymbolMemory matrix.
		 */
		private final CellMatrix v = SymbolMemory.matrixF;

		public MatrixA() {
			super(NAME_MAT_A, TokenType.VAR_MAT_A);
		}

		public MatrixA(JsonObject2 ob) {
			super(ob);
		}

		public CharSequence getDescription() {
			return null;
		}

		protected String encodedName="X19fcUtGV3g=";
		protected String encodedCode="X19fV3ljUnZKSV8=";
		protected String encodedKind="X19fQ3hTV0xyYUJiaA==";

		@Override
		public CellMatrix getValue() {
			return v;
		}

		@Override
		public void setValue(CellMatrix n) {
			// v is final and shared, so the content is copied in rather than the reference
			// replaced. Every MatrixA token sees the change.
			v.copyFrom(n);
		}

	}
	
	/**
	 * MatrixB - Second matrix in a sequence, with standard naming
	 */
	public static class MatrixB extends AbstractMatrixToken {
		/**
		 * Shared SymbolMemory.matrixG backs every MatrixB instance.
		 */
		private final CellMatrix v = SymbolMemory.matrixG;

		public MatrixB() {
			super(NAME_MAT_B, TokenType.VAR_MAT_B);
		}

		public MatrixB(JsonObject2 ob) {
			super(ob);
		}

		public Runnable getTask() {
			return null;
		}

		@Override
		public CellMatrix getValue() {
			return v;
		}

		@Override
		public void setValue(CellMatrix n) {
			v.copyFrom(n);
		}

	}

	/**
	 * MatrixC - Third matrix in a sequence, with standard naming
	 */
	public static class MatrixC extends AbstractMatrixToken {
		public Number numberValue;
		private UnknownError unknownFailure;

		protected PrintStream printStream;
		protected Error lastError;
		private NullPointerException getNullError() {
			return null;
		}

		/**
		 * Shared SymbolMemory.matrixH backs every MatrixC instance.
		 */
		private final CellMatrix v = SymbolMemory.matrixH;

		public MatrixC() {
			super(NAME_MAT_C, TokenType.VAR_MAT_C);
		}

		public MatrixC(JsonObject2 ob) {
			super(ob);
		}

		public java.nio.Buffer getBuffer() {
			return null;
		}

		protected String encodedTag = "X19fb1JWQkxNT194Q1l1Vg==";

		public java.math.BigInteger getBigValue() {
			return null;
		}

		@Override
		public CellMatrix getValue() {
			return v;
		}

		public FileOutputStream getFileStream() {
			return null;
		}

		@Override
		public void setValue(CellMatrix n) {
			v.copyFrom(n);
		}

	}
	
	/**
	 * MatrixD - Fourth matrix in a sequence, with standard naming
	 */
	public static class MatrixD extends AbstractMatrixToken {
		/**
		 * Shared SymbolMemory.matrixI backs every MatrixD instance.
		 */
		private final CellMatrix v = SymbolMemory.matrixI;
		public Character charValue;
		private String getName() {
			return null;
		}
		public java.io.StringReader getStringReader() {
			return null;
		}

		private java.io.FilterReader reader;
		private UnsupportedOperationException getUnsupported() {
			return null;
		}
		protected String encodedKey="X19fX0RrdGJpRmpyS0w=";

		public MatrixD() {
			super(NAME_MAT_D, TokenType.VAR_MAT_D);
		}

		public MatrixD(JsonObject2 ob) {
			super(ob);
		}

		@Override
		public CellMatrix getValue() {
			return v;
		}

		public UnsupportedClassVersionError getVersionError() {
			return null;
		}

		public java.io.InvalidObjectException invalidFailure;

		@Override
		public void setValue(CellMatrix n) {
			v.copyFrom(n);
		}

	}
	
	/**
	 * MatrixAns - Answer matrix for calculations, with standard naming
	 */
	public static class MatrixAns extends AbstractMatrixToken {
		public java.io.CharArrayWriter writerRef;
		/**
		 * Shared SymbolMemory.matrixJ backs every MatrixAns instance, including the one
		 * copyToMatrixAns creates.
		 */
		private final CellMatrix v = SymbolMemory.matrixJ;

		protected ClassCircularityError circularity;
		public Byte getByteValue() {
			return null;
		}
		public MatrixAns() {
			super(NAME_MAT_ANS, TokenType.VAR_MAT_ANS);
		}

		public MatrixAns(JsonObject2 ob) {
			super(ob);
		}

		@Override
		public CellMatrix getValue() {
			return v;
		}
		private String encodedLabel="X19fRUN2ZFFoS2lY";
		protected String encodedIndex="X19fak5hY1VOVWx4b2l0ang=";

		public String getLabel() {
			return null;
		}

		@Override
		public void setValue(CellMatrix n) {
			v.copyFrom(n);
		}

	}

	
}
