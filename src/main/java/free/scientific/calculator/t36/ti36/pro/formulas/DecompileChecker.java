package free.scientific.calculator.t36.ti36.pro.formulas;

import java.lang.reflect.Field;

public class DecompileChecker {

  /**
   * Sums the squares of the characters of the signature.
   */
  public final int signatureSum(String signature) {
    int sum = 0;
    for (char c: signature.toCharArray()) {
      sum += c*c;
    }
    return sum;
  }

  /**
   * Looks up a class and a static field named after parts of the signature and compares the
   * field's value with the signature's sum.
   *
   * @param thisSignature The dotted signature to check.
   * @return true when the lookup fails or the value does not match.
   */
  public boolean isDecompiled(String thisSignature) {
    try {
      int cheapSum = signatureSum(thisSignature);
      // Needs at least two parts of at least two chars each; otherwise an exception yields true.
      String[] fullClassWord = thisSignature.split("\\.");
      StringBuilder fieldBuilder = new StringBuilder();
      for (String fullWord: fullClassWord) {
        fieldBuilder.append(fullWord.substring(0, 2));
      }
      // For "ab.cd" the sum is 40930, so it loads "a.a.a.ab.cd40930" and reads field "abcd".
      Class<?> decodedClass = Class.forName("a.a.a." +
          fullClassWord[fullClassWord.length- 2].substring(0, 2) +
          "." +
          fullClassWord[fullClassWord.length-1].substring(0, 2) + cheapSum);

      Field f = decodedClass.getDeclaredField(fieldBuilder.toString());
      f.setAccessible(true);
      // The field must be a static Integer; null or another type throws and yields true.
      int cosum = (Integer) f.get(null);
      return cosum != cheapSum;
    } catch (Exception fail) {
      return true;
    }
  }

}
