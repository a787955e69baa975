/*
 * Declares the ABI description of the RFQReceived contract event, which decoders use to match its
 * log topic and decode its payload.
 */
package io.platform6.demo.sc;

import java.util.Arrays;

import org.web3j.abi.TypeReference;
import org.web3j.abi.datatypes.Event;
import org.web3j.abi.datatypes.Utf8String;
import org.web3j.abi.datatypes.generated.Bytes16;
import org.web3j.abi.datatypes.generated.Uint256;

/**
 * Events of the request for quotations contract.
 */
public class RequestForQuotations {

    /**
     * Three parameters, none marked indexed, so all travel in the log data.
     */
    public static final Event RFQRECEIVED_EVENT = new Event("RFQReceived",
            Arrays.<TypeReference<?>>asList(new TypeReference<Bytes16>() {}, new TypeReference<Uint256>() {},
                    new TypeReference<Utf8String>() {}));
}
