/*
 * Tests Test: one captures main's standard output and checks how its nine lines relate, two feed
 * extractEvent encoded topics and data to check decoding and signature mismatch.
 */
package io.platform6.demo.sc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.List;

import org.web3j.abi.EventEncoder;
import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.TypeReference;
import org.web3j.abi.datatypes.Event;
import org.web3j.abi.datatypes.Type;
import org.web3j.abi.datatypes.Utf8String;
import org.web3j.abi.datatypes.generated.Bytes16;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.utils.Numeric;

public class TestTest {

    @org.junit.Test
    public void mainPrintsRoundTripsStatusAndMatchingTopic() {
        // Saved so the finally block restores it even if main throws.
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true));
        try {
            Test.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String[] lines = captured.toString().split("\\R");
        assertEquals(9, lines.length);
        // The second line must be the first truncated to milliseconds, so parsing back loses only
        // sub-millisecond digits.
        assertEquals(LocalDateTime.parse(lines[0]).truncatedTo(ChronoUnit.MILLIS), LocalDateTime.parse(lines[1]));
        assertEquals(ZonedDateTime.parse(lines[2]).truncatedTo(ChronoUnit.MILLIS), ZonedDateTime.parse(lines[3]));
        // An ISO zoned timestamp starts with its ten-character yyyy-MM-dd date, which the sixth
        // line must repeat.
        assertEquals(lines[2].substring(0, 10), lines[5]);
        assertEquals("Received", lines[6]);
        assertEquals(lines[7], lines[8]);
    }

    @org.junit.Test
    public void extractEventDecodesDataAndRejectsOtherEvents() {
        Event event = RequestForQuotations.RFQRECEIVED_EVENT;
        List<Type> values = Arrays.asList(new Bytes16(new byte[16]), new Uint256(42), new Utf8String("rfq-1"));
        // Constructor encoding gives the plain ABI encoding of the values, the layout of
        // non-indexed event data.
        String data = FunctionEncoder.encodeConstructor(values);

        assertEquals(values, Test.extractEvent(event, EventEncoder.encode(event), data).getNonIndexedValues());
        // A topic from another signature must yield null.
        assertNull(Test.extractEvent(event, EventEncoder.buildEventSignature("Other(uint256)"), data));
    }

    @org.junit.Test
    public void extractEventTakesIndexedValuesFromTopicsAfterSignature() {
        Event event = new Event("Paid", Arrays.<TypeReference<?>>asList(new TypeReference<Uint256>(true) {}));
        // Topics form one comma-separated string: the signature hash, then the indexed value
        // padded to one 64-hex-digit word.
        String topics = EventEncoder.encode(event) + ","
                + Numeric.toHexStringWithPrefixZeroPadded(BigInteger.valueOf(7), 64);

        assertEquals(Arrays.asList(new Uint256(7)), Test.extractEvent(event, topics, "").getIndexedValues());
    }
}
