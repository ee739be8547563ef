/*
 * Holds one shared, ordered list of 33 JDK classes, filled once by a static initializer when the
 * class is first used. The class is abstract and declares nothing else, so the list is reached
 * only through its static field. The entries cover boxed primitives, text, numbers, atomics,
 * network and identifier types, locale and currency, bit sets, dates and times, and Class itself.
 */
package json.adapters;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public abstract class SimpleTypes {
    /**
     * A raw, public and mutable ArrayList; contains compares Class objects by equality, so it
     * matches only exact classes, and a subclass passes only when it is listed itself, as
     * GregorianCalendar is alongside Calendar.
     */
    public static final ArrayList simpleTypes = new ArrayList<>();

    static {
        simpleTypes.add(String.class);
        simpleTypes.add(Integer.class);
        simpleTypes.add(Boolean.class);
        simpleTypes.add(Byte.class);
        simpleTypes.add(Short.class);
        simpleTypes.add(Long.class);
        simpleTypes.add(Double.class);
        simpleTypes.add(Float.class);
        // Number is its own entry; under an exact-class lookup it matches only a value whose class
        // is Number itself, which is why Integer, Double and the other numeric types are listed
        // separately.
        simpleTypes.add(Number.class);
        simpleTypes.add(AtomicInteger.class);
        simpleTypes.add(AtomicBoolean.class);
        simpleTypes.add(AtomicLong.class);
        simpleTypes.add(AtomicLongArray.class);
        simpleTypes.add(AtomicIntegerArray.class);
        simpleTypes.add(Character.class);
        simpleTypes.add(StringBuilder.class);
        simpleTypes.add(StringBuffer.class);
        simpleTypes.add(BigDecimal.class);
        simpleTypes.add(BigInteger.class);
        simpleTypes.add(URL.class);
        simpleTypes.add(URI.class);
        simpleTypes.add(UUID.class);
        simpleTypes.add(Currency.class);
        simpleTypes.add(Locale.class);
        simpleTypes.add(InetAddress.class);
        simpleTypes.add(BitSet.class);
        simpleTypes.add(Date.class);
        simpleTypes.add(GregorianCalendar.class);
        simpleTypes.add(Calendar.class);
        // Time, java.sql.Date and Timestamp all extend java.util.Date, yet each needs its own
        // entry because an exact-class lookup does not treat them as one.
        simpleTypes.add(Time.class);
        simpleTypes.add(java.sql.Date.class);
        simpleTypes.add(Timestamp.class);
        simpleTypes.add(Class.class);
    }
}
