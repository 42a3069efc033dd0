/*
 * Holds the unit definitions as one embedded text in Properties format and parses it into a new
 * Properties object on every call, with no caching. Each entry maps a unit symbol to a scale
 * factor, followed by its dimension in SI base units in square brackets, such as km=1000[m] or
 * N=1[m*kg*s^-2]. The enum has no constants and only holds static methods.
 */
package qualatra.units4;

import java.io.ByteArrayInputStream;
import java.util.Properties;

public enum UnitTable {
    ;

    /**
     * Returns a new empty array, matching an enum that declares no constants.
     */
    public static UnitTable[] allValues() {
        return new UnitTable[0];
    }

    // The argument is ignored; the built-in unit table is always parsed.
    public static Properties parseUnits(String str) {
        // Parsing follows Properties rules. Lines starting with # are skipped, and a key ends at
        // the first space or '=', so "Hz =1[s^-1]" yields key Hz and value 1[s^-1]. Factors stay
        // as text, whether exact fractions like 381/1250, expressions with Pi like Pi/180, or
        // decimals like 1.6605390666050E-27; nothing is evaluated here.
        try {
            return PropertyLoader.loadProperties(new ByteArrayInputStream("# source: NIST reference on constants, units, and uncertainty\n\n# SI base units\n# m\n# kg\n# s\n# A\n# K\n# mol\n# cd\n\n# SI derived units with special names and symbols\n#rad=1\nHz =1[s^-1]\nN  =1[m*kg*s^-2]\nPa =1[m^-1*kg*s^-2]\nJ  =1[m^2*kg*s^-2]\nW  =1[m^2*kg*s^-3]\n# coulomb, electric charge, quantity of electricity\nC  =1[s*A]\nV  =1[m^2*kg*s^-3*A^-1]\nF  =1[m^-2*kg^-1*s^4*A^2]\n# ohm, electric resistance, V/A\nOhm=1[m^2*kg*s^-3*A^-2]\nS  =1[m^-2*kg^-1*s^3*A^2]\nWb =1[m^2*kg*s^-2*A^-1]\nT  =1[kg*s^-2*A^-1]\nH  =1[m^2*kg*s^-2*A^-2]\n# lumen, luminous flux\nlm =1[cd]\n# lux, illuminance\nlx =1[cd*m^-2]\nBq =1[s^-1]\nGy =1[m^2*s^-2]\n# sievert, dose equivalent\nSv =1[m^2*s^-2]\n# catalytic activity\nkat=1[mol*s^-1]\n\n# helper units\n# 0.017453292519943295769236907684886127134428718885417`34\n#deg=0.017453292519943295\ndeg=Pi/180[rad]\ndegree=Pi/180[rad]\ngrad=Pi/200[rad]\n\n# ---\n\nkm =1000[m]\ncm =1/100[m]\nmm =1/1000[m]\n\n# AstronomicalUnit\nau =149597870700[m]\n# Feet\nft =381/1250[m]\n# Inches\nin =127/5000[m]\n# Miles\nmi =201168/125[m]\n# Nautical miles\nnmi=1852[m]\n\n# ---\n\ng  =1/1000[kg]\nmg =1/1000000[kg]\n\n# Carats\nCD =1/5000[kg]\n# Ounces\noz =45359237/1600000000[kg]\n# Pounds\nlb =45359237/100000000[kg]\n# Stones\nstone=317514659/50000000[kg]\n\n# ---\n\nyr =31536000[s]\nday=86400[s]\nh  =3600[s]\nmin=60[s]\nms =1/1000[s]\nus =1/1000000[s]\nns =1/1000000000[s]\n\n# ---\n\nkHz=1000[s^-1]\nMHz=1000000[s^-1]\n\n# ---\n\nmA =1/1000[A]\n\n# ---\n\nmV =1/1000[m^2*kg*s^-3*A^-1]\n\n# ---\n\n# kilo and mega ohm, electric resistance, V/A\nkOhm=1000[m^2*kg*s^-3*A^-2]\nMOhm=1000000[m^2*kg*s^-3*A^-2]\n\n# ---\n\n# Liters\nL  =1/1000[m^3]\n\n# ---\n\n# pound-force\nlbf=8896443230521/2000000000000[m*kg*s^-2]\n\n# ---\n\n# Bars\nbar=100000[m^-1*kg*s^-2]\n# Atmospheres\natm=101325[m^-1*kg*s^-2]\n# Pounds per square inch\npsi=8896443230521/1290320000[m^-1*kg*s^-2]\n\n# ---\n\n# electronvolt\neV =801088317/5000000000000000000000000000[m^2*kg*s^-2]\n# giga-electronvolt\nGeV=801088317/5000000000000000000[m^2*kg*s^-2]\n\n# ---\n\nknots=463/900[m*s^-1]\n\n# ---\n\nangstrom=1/10000000000[m]\nfathom=1143/625[m]\nfermi=1/1000000000000000[m]\nly=9460730472580800[m]\nmil=127/5000000[m]\nparsec=96939420213600000/Pi[m]\nrod=12573/2500[m]\nyard=1143/1250[m]\nmicron=1/1000000[m]\n\nacre=316160658/78125[m^2]\nhectare=10000[m^2]\n\ncup=473176473/2000000000000[m^3]\nfloz=473176473/16000000000000[m^3]\ngallon=473176473/125000000000[m^3]\nmL=1/1000000[m^3]\npint=473176473/1000000000000[m^3]\nquart=473176473/500000000000[m^3]\ntbsp=473176473/32000000000000[m^3]\ntsp=157725491/32000000000000[m^3]\n\nweek=604800[s]\nyear=31556952[s]\nyrj=31557600[s]\nGHz=1000000000[s^-1]\n\nkph=5/18[m*s^-1]\nmph=1397/3125[m*s^-1]\n\n# gravity 'g' collides with 'g' = gram - physical constant\nStandardAccelerationOfGravity=196133/20000[m*s^-2]\n\nDa=1.6605390666050E-27[kg]\nt=1000[kg]\nslug=8896443230521/609600000000[kg]\nton=45359237/50000[kg]\n\ndyn=1/100000[kg*m*s^-2]\nkgf=196133/20000[kg*m*s^-2]\ntf=196133/20[kg*m*s^-2]\n\nBTU=52753/50[m^2*kg*s^-2]\ncal=523/125[m^2*kg*s^-2]\nerg=1/10000000[m^2*kg*s^-2]\nCal=4184[m^2*kg*s^-2]\n\nhp=37284993579113511/50000000000000[kg*m^2*s^-3]\nkW=1000[m^2*kg*s^-3]\n\nR=5/9[K]\n\ninHg=514731/152[m^-1*kg*s^-2]\ninHO =249.0889[m^-1*kg*s^-2]\nmmHg=20265/152[m^-1*kg*s^-2]\nmmHO=9.80665[m^-1*kg*s^-2]\n\nP=1/10[m^-1*kg*s^-1]\nSt=1/10000[m^2*s^-1]\n\nkA =1000[A]\nuA =1/1000000[A]\n\nkV  =1000[m^2*kg*s^-3*A^-1]\n\nuS  =1/1000000[m^-2*kg^-1*s^3*A^2]\nmS  =1/1000[m^-2*kg^-1*s^3*A^2]\n\nuF=1/1000000[m^-2*kg^-1*s^4*A^2]\nnF=1/1000000000[m^-2*kg^-1*s^4*A^2]\npF=1/1000000000000[m^-2*kg^-1*s^4*A^2]\nOe=250/Pi[A*m^-1]\nG  =1/10000[kg*s^-2*A^-1]\n\nuH  =1/1000000[m^2*kg*s^-2*A^-2]\nmH  =1/1000[m^2*kg*s^-2*A^-2]\nnH  =1/1000000000[m^2*kg*s^-2*A^-2]"
                    .getBytes()));
        } catch (Exception e) {
            // The bytes come from memory, so any failure comes from parsing the text. Wrapping it
            // in a RuntimeException lets the method declare no checked exceptions.
            throw new RuntimeException(e);
        }
    }
}
