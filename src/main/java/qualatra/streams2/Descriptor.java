/*
 * Holds serialization, iteration, filtering, numeric and signed-object fields, none of which the
 * class sets. Its four public getters each return null, so callers receive no stream or exception
 * object.
 */
package qualatra.streams2;

import java.io.FileFilter;
import java.io.InvalidObjectException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.PrintStream;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.SignedObject;
import java.text.BreakIterator;

final class Descriptor {
        transient ObjectStreamField streamField;
        private InvalidObjectException errorState;
        private BreakIterator iterator;
        transient AlgorithmParameterGeneratorSpi paramGenerator;
        transient FileFilter fileFilter;
        /**
         * A boxed Float that starts null, so unboxing it before anything assigns it throws
         * NullPointerException.
         */
        private Float floatValue;
        protected SignedObject signedPayload;

        public Descriptor() {

        }

        /**
         * Returns null, so writing objects through the result needs a null check.
         */
        public ObjectOutputStream getSerialStream() {
                return null;
        }

        public PrintStream getPrintStream() {
                return null;

        }


        public InstantiationException getInstantiation() {
                return null;
        }


        public IllegalAccessException getIllegalAccess() {
                return null;

        }


}
