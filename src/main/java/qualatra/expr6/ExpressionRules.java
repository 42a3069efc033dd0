/*
 * Builds the single static rules value at class load by passing five numbered entries, 13 through
 * 17, to e2.b6. Each entry is an e2.v4 call that pairs its number with an ac call on e2.u_ and a
 * nested e2 expression. Entries 16 and 17 differ only in their ac call and the string passed to
 * e2.y.
 */
package qualatra.expr6;

import qualatra.a40.e2;
import qualatra.expr6.ac;
import qualatra.k40.d;

/**
 * <p/>
 * Rule list built once when the class is loaded; each entry is numbered 13 to 17.
 */
public class ExpressionRules {

    /**
     * Entries 13 and 14 repeat their head call (ac.E0 and ac.z) on e2.Slot1 inside their own
     * bodies. Entry 15 is the only one that uses e2.Log.
     */
    public static d rules = e2.b6(
        e2.v4(13, ac.E0(e2.u_),
            e2.z4(e2.o0(e2.u),


                e2.True, e2.z4(
                    e2.I(ac.I0(e2.u),

                        e2.m7(e2.o0(e2.D7(e2.u, e2.C1))))

                    , e2.False, e2.Z0(
                        e2.l1(
                            e2.h9(
                                e2.t3(e2.z4(
                                    ac.E0(e2.Slot1)

                                    , e2.Null, e2.za(e2.False))), e2.u)

                            , e2.True))))),

        e2.v4(14, ac.z(e2.u_),
                e2.z4(e2.o0(e2.u),
                        e2.m7(ac.A(e2.u)),
                        e2.g9(e2.h9(e2.t3(e2.z4(
                                ac.z(e2.Slot1)
                                , e2.Null, e2.Y8(e2.False))), e2.u), e2.Null))),

        e2.v4(15, ac.J2(e2.u_),
            e2.g9(e2.c4(e2.u),
                e2.Log
            )),

        e2.v4(16, ac.N5(e2.u_),
            e2.M6(
                e2.y("§$trigfunctions")
                , e2.z4(e2.o0(e2.u), e2.u, e2.c4(e2.u))
            )),

        e2.v4(17, ac.P1(e2.u_),
            e2.M6(
                e2.y("§$hyperbolicfunctions")
                , e2.z4(e2.o0(e2.u), e2.u, e2.c4(e2.u))
            ))

    );
}
