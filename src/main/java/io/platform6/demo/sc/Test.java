package io.platform6.demo.sc;

import java.math.BigInteger;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.web3j.abi.EventEncoder;
import org.web3j.abi.EventValues;
import org.web3j.abi.FunctionReturnDecoder;
import org.web3j.abi.TypeReference;
import org.web3j.abi.datatypes.Event;
import org.web3j.abi.datatypes.Type;
import org.web3j.crypto.Hash;

public class Test {

    public static void main(String[] args) {
        LocalDateTime localNow = LocalDateTime.now();
        // Epoch milliseconds fix one instant, so the conversion back should reprint
        // localNow to the millisecond.
        BigInteger localEpochMillis = BigInteger.valueOf(localNow.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        System.out.println(localNow);
        System.out.println(LocalDateTime.ofInstant(Instant.ofEpochMilli(localEpochMillis.longValue()), ZoneId.systemDefault()));

        ZonedDateTime now = ZonedDateTime.now();
        BigInteger zonedEpochMillis = BigInteger.valueOf(now.toInstant().toEpochMilli());
        System.out.println(now);
        System.out.println(ZonedDateTime.ofInstant(Instant.ofEpochMilli(zonedEpochMillis.longValue()), now.getZone()));

        System.out.println(Instant.now());

        System.out.println(DateTimeFormatter.ofPattern("yyyy-MM-dd").format(now));
        System.out.println(RFQStatus.values()[0]);

        // Prints the Keccak-256 hash of the signature text, for comparison with the encoded event
        // topic below.
        System.out.println(Hash.sha3String("RFQReceived(bytes16,uint256,string)"));
        System.out.println(EventEncoder.encode(RequestForQuotations.RFQRECEIVED_EVENT));
    }
    /**
     * Extract topic values from log entry.
     * @param event Event
     * @param logTopics Log topics in comma separated hex string. First topic is the event signature.
     * @param logData Log data hex string
     */
    public static EventValues extractEvent(Event event, String logTopics, String logData) {
        // No trimming is done, so spaces after commas break the signature match and decoding.
        String[] topics = logTopics.split(",");
        String encodedEventSignature = EventEncoder.encode(event);
        // Exact string match, so case and prefix must equal EventEncoder's output; any other event
        // yields null.
        if (!topics[0].equals(encodedEventSignature)) return null;

        List<Type> indexedValues = new ArrayList<>();
        List<Type> nonIndexedValues = FunctionReturnDecoder.decode(logData, event.getNonIndexedParameters());

        List<TypeReference<Type>> indexedParameters = event.getIndexedParameters();
        // Topics needs one entry per indexed parameter plus the signature, or indexing runs past
        // the array.
        for (int i = 0; i < indexedParameters.size(); i++) {
            // Indexed values follow the event signature in the topics
            Type value = FunctionReturnDecoder.decodeIndexedValue(topics[i + 1], indexedParameters.get(i));
            indexedValues.add(value);
        }
        return new EventValues(indexedValues, nonIndexedValues);
    }

}
