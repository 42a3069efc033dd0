/*
 * Decides whether an equation matches a reactant query and a product query. It compares normalized
 * tokens of each query with tokens of the matching side of the equation string. Tokenized strings
 * are cached by their exact text for the life of the filter.
 */
package qualatra.equations;

import qualatra.chemistry2.Equation;
import qualatra.search.AbstractSearcher;

import java.io.CharArrayWriter;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class EquationFilter extends AbstractSearcher<Equation> {
	private HashMap<String, String[]> tokenCache = new HashMap<>();
	protected CharArrayWriter writer;

	public EquationFilter(List<Equation> equations) {
		super(equations);
	}

	private boolean containsAll(String[] tokens1, String[] tokens2) {
		for (final String token1 : tokens1) {
			boolean isContain = false;
			for (final String token2 : tokens2) {
				// Substring test, so query token "o2" matches target token "3o2", and an empty
				// query token matches any target token.
				if (token2.contains(token1)) {
					isContain = true;
					break;
				}
			}
			if (!isContain) {
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean matches(Equation item, String[] queries) {
		final String reactant = queries[0], product = queries[1];
		if (reactant.isEmpty() && product.isEmpty()) {
			return false;
		}
		// Match with both
		String[] split = item.getEquation().split("=");
		// The first segment before "=" is the reactant side and the second is the product side. A
		// single empty query still matches its side, because it tokenizes to [""].
		return this.matches(reactant, split[0]) && this.matches(product, split[1]);
	}

	public boolean matches(String query, String target) {
		// Tach lay cac ky tu
		return containsAll(tokenize(query), tokenize(target));
	}

	public String[] tokenize(String query) {
		final String[] result = tokenCache.get(query);
		if (result != null) {
			return result;
		}
		// Example: " Fe + O2" splits to ["", "Fe", "O2"], which becomes ["", "fe", "o2"] after
		// cleaning and sorting.
		final String[] split = query.split("[+\\s]+");
		final String[] tokens = new String[split.length];
		for (int i = 0; i < split.length; i++) {
			tokens[i] = split[i].replaceAll("[^A-Za-z0-9]", "").toLowerCase(Locale.US);
		}
		Arrays.sort(tokens);
		tokenCache.put(query, tokens);
		return tokens;
	}

	public ObjectInputStream stubStream() {
		return null;
	}

	public StringBuffer stubBuffer() {
		return null;
	}

	public ArrayStoreException stubStoreException() {
		return null;
	}

	public FileOutputStream stubOutputStream() {
		return null;
	}
}
