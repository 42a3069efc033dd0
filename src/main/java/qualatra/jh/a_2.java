/*
 * Turns a JSON array into an object by position: the element at index i goes to z0[i], and G6 then
 * calls A0 on the filled instance. s is the entry point; non-array input reaches m6, which throws,
 * while array input runs the inline loop when l0 is set and otherwise goes to y6, which hands off
 * to A6 and T2 when k0 is set. t runs the same loop over a caller-supplied instance.
 */
package qualatra.jh;

import java.io.IOException;
import java.util.HashSet;

/**
 * Deserializer that handles cases where POJO is expected to be serialized
 * as JSON Array, reading the properties by their position.
 */
public class a_2 extends qualatra.ih.d
{
    public final qualatra.ih.d y0;

    /**
     * Properties in array order; a null slot sends the element at that index to parser.h0 instead
     * of to a property.
     */
    public final qualatra.ih.t[] z0;

    /**
     * Method invoked on the built instance to produce the final result.
     */
    public final qualatra.nh.f A0;

    public a_2(qualatra.ih.d delegate, qualatra.ih.t[] properties, qualatra.nh.f buildMethod)
    {
        super(delegate);
        this.y0 = delegate;
        this.z0 = properties;
        this.A0 = buildMethod;
    }

    @Override
    public a_2 M3() { return this; }

    @Override
    public a_2 b6(HashSet<String> names) {
        // Creates a new wrapper from y0.b6(names) instead of changing this one, so z0 and A0 carry
        // over and the original stays usable; c6 below does the same with y0.c6.
        return new a_2(y0.b6(names), this.z0, A0);
    }

    @Override
    public a_2 c6(l value) {
        return new a_2(y0.c6(value), this.z0, A0);
    }

    @Override
    public qualatra.fh.k<Object> W(qualatra.vh.n transformer)
    {
        return y0.W(transformer);
    }

    public Object A6(qualatra.yg.h parser, qualatra.fh.g ctxt)
        throws IOException
    {
        // Checked in order: a delegate deserializer Y, whose output goes through X.J0; then j0,
        // read by T2; otherwise it throws, with the message chosen by d_3.Z0().
        qualatra.fh.k<Object> delegateDeser = Y;
        if (delegateDeser != null) {
            return X.J0(ctxt, delegateDeser.s(parser, ctxt));
        }
        if (j0 != null) {
            return T2(parser, ctxt);
        }
        if (d_3.Z0()) {
            throw qualatra.fh.l.J(parser,
                    "Can not instantiate abstract type " + d_3 + " (need to add/enable type information?)");
        }
        throw qualatra.fh.l.J(parser,
                "No suitable constructor found for type " + d_3
                + ": can not instantiate from JSON object (need to add/enable type information?)");
    }

    /**
     * Invokes the build method on the given instance and returns its result.
     */
    public final Object G6(qualatra.fh.g ctxt, Object bean) throws IOException {
        // The method is reached through A0.R(); any exception, including one thrown by the build
        // method itself, goes to j6, and null is returned if j6 returns.
        try {
            return A0.R().invoke(bean);
        } catch (Exception e) {
            j6(e, ctxt);
            return null;
        }
    }

    /**
     * Reads the array when a property-based creator is needed: creator
     * properties are buffered until the instance can be built.
     */
    @Override
    public final Object T2(qualatra.yg.h parser, qualatra.fh.g ctxt) throws IOException {
        // Values go into buffer until creator.a can build the bean; later elements are set on that
        // bean with prop.J.
        o creator = this.j0;
        r buffer = creator.d(parser, ctxt, w0);
        qualatra.ih.t[] props = this.z0;
        int propCount = props.length;
        int index = 0;
        Object bean = null;
        while (parser.Z() != qualatra.yg.k.END_ARRAY) {
            qualatra.ih.t prop;
            // Elements past the end of z0 get a null property and go to parser.h0, so unlike the
            // other loops this one never checks q0 or throws on extra elements.
            if (index < propCount) {
                prop = props[index];
            } else {
                prop = null;
            }
            // Labeled so break current can leave after a failed build while index still advances.
            current: {
                if (prop == null) {
                    parser.h0();
                } else if (bean != null) {
                    try {
                        bean = prop.J(parser, ctxt, bean);
                    } catch (Exception e) {
                        i6(e, bean, prop.getName(), ctxt);
                    }
                } else {
                    String name = prop.getName();
                    // Only names that creator.c knows are creator properties; a true result from
                    // buffer.b is the signal to build now.
                    qualatra.ih.t creatorProp = creator.c(name);
                    if (creatorProp != null) {
                        if (buffer.b(creatorProp, creatorProp.H(parser, ctxt))) {
                            try {
                                bean = creator.a(ctxt, buffer);
                            } catch (Exception e) {
                                i6(e, d_3.b0(), name, ctxt);
                                break current;
                            }
                            // Requires an exact class match with d_3.b0(); a subclass instance
                            // from the creator makes ctxt.M2 throw.
                            if (bean.getClass() != d_3.b0()) {
                                throw ctxt.M2("Can not support implicit polymorphic deserialization for POJOs-as-Arrays style: nominal type %s, actual type %s",
                                        d_3.b0().getName(), bean.getClass().getName());
                            }
                        }
                    } else if (!buffer.i(name)) {
                        // A plain property seen before the bean exists is buffered with buffer.e,
                        // unless buffer.i(name) is true.
                        buffer.e(prop, prop.H(parser, ctxt));
                    }
                }
            }
            index++;
        }
        try {
            // If the array ends before the creator fires, creator.a builds from what creator.d and
            // the loop put in buffer. G6 is not applied here; s applies it to the result of y6.
            return bean == null ? creator.a(ctxt, buffer) : bean;
        } catch (Exception e) {
            j6(e, ctxt);
            return null;
        }
    }

    @Override
    public Object Q4(qualatra.yg.h parser, qualatra.fh.g ctxt)
            throws qualatra.fh.l {
        return m6(parser, ctxt);
    }

	public Object m6(qualatra.yg.h parser, qualatra.fh.g ctxt) throws qualatra.fh.l {
		throw ctxt.M2("Can not deserialize a POJO (of type %s) from non-Array representation (token: %s): type/property designed to be serialized as JSON Array",
				d_3.b0().getName(), parser.m());
    }

    @Override
    public Object s(qualatra.yg.h parser, qualatra.fh.g ctxt) throws IOException
    {
        Object result;
        if (!parser.T()) { // not an Array
            result = m6(parser, ctxt);
        } else {
            // With l0 set the loop runs inline and returns through G6, bypassing y6 and its k0, n0
            // and view checks.
            if (l0) {
                Object bean = X.G0(ctxt);
                final qualatra.ih.t[] props = z0;
                final int propCount = props.length;
                int index = 0;
                while (parser.Z() != qualatra.yg.k.END_ARRAY) {
                    // Example: z0 of length 2 and [1,2,3]: the third element finds index == 2;
                    // with q0 false this throws, with q0 true the rest goes to parser.h0 and G6
                    // still runs.
                    if (index == propCount) { // too many entries
                        if (!q0) {
                            throw ctxt.M2("Unexpected JSON values; expected at most %d properties (in JSON Array)",
                                    propCount);
                        }
                        while (parser.Z() != qualatra.yg.k.END_ARRAY) {
                            parser.h0();
                        }
                        return G6(ctxt, bean);
                    }
                    final qualatra.ih.t prop = props[index];
                    if (prop != null) {
                        try {
                            bean = prop.J(parser, ctxt, bean);
                        } catch (Exception e) {
                            i6(e, bean, prop.getName(), ctxt);
                        }
                    } else { // not used
                        parser.h0();
                    }
                    index++;
                }
                return G6(ctxt, bean);
            }
            result = y6(parser, ctxt);
        }
        return G6(ctxt, result);
    }

    @Override
    public Object t(qualatra.yg.h parser, qualatra.fh.g ctxt, Object bean) throws IOException {
        // Fills a bean the caller already has; U5 runs first when n0 is set, and the result goes
        // through G6.
        if (n0 != null) {
            U5(ctxt, bean);
        }
        qualatra.ih.t[] props = z0;
        int propCount = props.length;
        int index = 0;
        while (parser.Z() != qualatra.yg.k.END_ARRAY) {
            if (index == propCount) {
                if (!q0) {
                    throw ctxt.M2("Unexpected JSON values; expected at most %d properties (in JSON Array)",
                            propCount);
                }
                while (parser.Z() != qualatra.yg.k.END_ARRAY) {
                    parser.h0();
                }
                return G6(ctxt, bean);
            }
            qualatra.ih.t prop = props[index];
            if (prop != null) {
                try {
                    bean = prop.J(parser, ctxt, bean);
                } catch (Exception e) {
                    i6(e, bean, prop.getName(), ctxt);
                }
            } else {
                parser.h0();
            }
            index++;
        }
        return G6(ctxt, bean);
    }

    public Object y6(qualatra.yg.h parser, qualatra.fh.g ctxt) throws IOException {
        // With k0 set the instance comes from A6, so the n0 and view handling below is not
        // applied.
        if (k0) {
            return A6(parser, ctxt);
        }
        Object bean = X.G0(ctxt);
        if (n0 != null) {
            U5(ctxt, bean);
        }
        Class view = null;
        // view stays null unless r0 is set; then each property is checked with prop.q1 against
        // ctxt.W0().
        if (r0) {
            view = ctxt.W0();
        }
        qualatra.ih.t[] props = z0;
        int propCount = props.length;
        int index = 0;
        while (parser.Z() != qualatra.yg.k.END_ARRAY) {
            if (index == propCount) {
                if (!q0) {
                    throw ctxt.M2("Unexpected JSON values; expected at most %d properties (in JSON Array)",
                            propCount);
                }
                while (parser.Z() != qualatra.yg.k.END_ARRAY) {
                    parser.h0();
                }
                return bean;
            }
            qualatra.ih.t prop = props[index];
            // index advances before the property is used, so a skipped or failed slot still moves
            // on to the next.
            index++;
            // skip properties that are missing or not visible in the active view
            if (prop == null || (view != null && !prop.q1(view))) {
                parser.h0();
            } else {
                try {
                    bean = prop.J(parser, ctxt, bean);
                } catch (Exception e) {
                    i6(e, bean, prop.getName(), ctxt);
                }
            }
        }
        return bean;
    }
}
