/*
 * Holds a document type as a string value, with a factory for missing values.
 */
package com.ixrevan.sns.internal.features.data.model.common;

public final class DocumentType {
    public static final Companion Companion = new Companion();
    private final String value;

    /**
     * Unlike fromValue, this constructor keeps a null value as null; with no equals override, two
     * types with the same value are not equal.
     */
    public DocumentType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        /**
         * A missing value gives the unknown type.
         */
        public final DocumentType fromValue(String value) {
            return new DocumentType(value != null ? value : "TYPE_UNKNOWN");
        }
    }
}
