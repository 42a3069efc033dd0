/*
 * Holds a SecureRandom, a file descriptor and parameter fields that no code here reads, plus
 * methods that return null without using their arguments.
 */
package qualatra.table5;

import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.Serializable;
import java.io.StreamTokenizer;
import java.security.AlgorithmParametersSpi;
import java.security.SecureRandom;
import java.text.ChoiceFormat;
import java.time.DayOfWeek;

final class StubData {
    public SecureRandom random;


private DataOutputStream createOutput(){ return null; }


private StreamTokenizer createTokenizer(){ return null; }


public ArithmeticException createError(){ return null; }


public StubData(){ }
public FileDescriptor descriptor;
/**
 * Static; gives null for every argument combination, nulls included.
 */
public static Integer findIndex(EnumConstantNotPresentException source, ChoiceFormat formatter, DayOfWeek day, Serializable payload, ProcessBuilder processBuilder){ return null; }
public AlgorithmParametersSpi parameters;
}
