/*
 * Holds a fixed C++ snippet as a public constant that callers can read without creating an
 * instance, beside instance fields and methods whose bodies return null and touch no field.
 */
package qualatra.theme3;

import java.io.CharArrayReader;
import java.io.DataOutputStream;
import java.io.FilterInputStream;
import java.io.NotActiveException;
import java.io.ObjectStreamField;

public class SyntaxSample {
    /**
     * The snippet includes one construct of each kind a highlighter has to tell apart: block, line
     * and doc comments, preprocessor directives, a namespace, typedef, enum, a template class, a
     * label, ordinary and raw string literals, and shift versus stream operators. Each line ends
     * in a Java newline so the text keeps its line breaks, while the doubled backslashes leave
     * escape sequences written out inside the C++ string literals instead of real newlines.
     */
    public static final String sampleSource ="/*\n" +
        " * Block comment \n" +
        " */\n" +
        "#include <vector>\n" +
        "\n" +
        "using namespace std;  // line comment\n" +
        "namespace foo {\n" +
        "\n" +
        "  typedef struct Struct {\n" +
        "    int field;\n" +
        "  } Typedef;\n" +
        "  enum Enum {Foo = 1, Bar = 2};\n" +
        "\n" +
        "  Typedef *globalVar;\n" +
        "  extern Typedef *externVar;\n" +
        "\n" +
        "  template<typename T, int N>\n" +
        "  class Class {\n" +
        "    T n;\n" +
        "  public:\n" +
        "    /**\n" +
        "     * Semantic highlighting:\n" +
        "     * Generated spectrum to pick colors for local variables and parameters:\n" +
        "     *  Color#1 SC1.1 SC1.2 SC1.3 SC1.4 Color#2 SC2.1 SC2.2 SC2.3 SC2.4 Color#3\n" +
        "     *  Color#3 SC3.1 SC3.2 SC3.3 SC3.4 Color#4 SC4.1 SC4.2 SC4.3 SC4.4 Color#5\n" +
        "     */\n" +
        "    void function(int param1, int param2, int param3) {\n" +
        "      int localVar1, localVar2, localVar3;\n" +
        "      int *localVar = new int[1];\n" +
        "      this->n = N;\n" +
        "      localVar1 = param1 + param2 + localVar3;\n" +
        "\n" +
        "    label:\n" +
        "      printf(\"Formatted string %d\\n\\g\", localVar[0]);\n" +
        "      printf(R\"**(Formatted raw-string %d\\n)**\", 1);\n" +
        "      std::cout << (1 << 2) << std::endl;  \n" +
        "\n" +
        "    #define FOO(A) A\n" +
        "    #ifdef DEBUG\n" +
        "      printf(\"debug\");\n" +
        "    #endif\n" +
        "    }\n" +
        "  };\n" +
        "}\n";
    /**
     * Null until assigned; nothing in this class sets it.
     */
    protected CharArrayReader reader;
    protected String label = "X19fU3NuVmN3";

    private ObjectStreamField fieldInfo() {
        return null;
    }

    public String title = "X19fam5rRGFyaVN4Q2g=";
    public DataOutputStream output;
    private CloneNotSupportedException pendingError;
    private NotActiveException activeState;

    public Process startProcess() {
        return null;
    }

    private Double ratio() {
        return null;
    }

    private FilterInputStream streamFilter() {
        return null;
    }

}
