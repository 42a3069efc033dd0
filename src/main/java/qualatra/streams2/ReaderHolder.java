/*
 * Abstract base that gives subclasses a protected BufferedReader field, which starts null.
 */
package qualatra.streams2;

import java.io.BufferedReader;

abstract class ReaderHolder {
        protected BufferedReader reader;

        public ReaderHolder() {

        }

}
