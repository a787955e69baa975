/*
 * Defines three RFQ statuses; their declaration order fixes each ordinal.
 */
package io.platform6.demo.sc;

enum RFQStatus {
    /**
     * Ordinal 0, so values()[0] yields Received.
     */
    Received,
    Declined,
    QuoteProvided
}
