package qualatra.evaluation;

import java.util.Locale;

/** Where a template is evaluated: its locale. */
public class Environment {

    private final Locale locale;

    public Environment(Locale locale) {
        this.locale = locale;
    }

    public Locale getLocale() {
        return locale;
    }
}
