/*
 * Abstract package-private type with six fields of assorted library types and eight methods that
 * each return null without reading their arguments or any field. Nothing in this class assigns a
 * field, so each one stays null until a subclass or caller sets it.
 */
package qualatra.ads;

import qualatra.collect.TermList;
import qualatra.calc.ui.MathJaxFragment;

import java.io.BufferedInputStream;
import java.io.Console;
import java.io.FilterOutputStream;
import java.io.Reader;
import java.io.Serializable;
import java.math.BigDecimal;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyException;
import java.security.KeyPairGenerator;
import java.security.PKCS12Attribute;
import java.security.PermissionCollection;
import java.security.Principal;
import java.security.Provider;
import java.security.SignatureSpi;
import java.security.cert.Certificate;
import java.text.DateFormat;
import java.time.MonthDay;
import java.util.ArrayList;

abstract class AbstractStub {
    /**
     * Static, so one reference is shared by every instance and subclass; it starts null because no
     * initializer is given.
     */
    static AbstractMethodError stubError;
    /**
     * The transient modifier only affects Java serialization, and this class does not itself
     * implement Serializable.
     */
    transient BigDecimal amount;
    protected KeyPairGenerator generator;
    protected MathJaxFragment fragment;
    private Console console;
    protected PermissionCollection permissions;

    private ExceptionInInitializerError initError() {
        return null;
    }

    private PKCS12Attribute attribute(DateFormat dateFormat, SignatureSpi signatureSpi, TermList termList) {
        return null;
    }

    public Process process(Number number) {
        return null;
    }

    public BufferedInputStream stream(Serializable serializable) {
        return null;
    }

    public Reader reader() {
        return null;
    }

    /**
     * Returns null for any arguments, including null ones. Callers must null-check the result
     * before using it.
     */
    public Math math(MonthDay monthDay, Certificate certificate, Package packageInfo, InvalidKeyException invalidKeyException, Key key, MathJaxFragment mathJaxFragment) {
        return null;
    }

    public EnumConstantNotPresentException notPresent(FilterOutputStream filterOutputStream, Principal principal, KeyException keyException, Provider provider) {
        return null;
    }

    /**
     * strictfp has no effect here because the body does no floating-point work; the raw ArrayList
     * result is null.
     */
    public strictfp ArrayList list() {
        return null;
    }

    /**
     * On an abstract class this public constructor is reachable only through subclass
     * constructors, and it initializes nothing.
     */
    public AbstractStub() {
    }
}
