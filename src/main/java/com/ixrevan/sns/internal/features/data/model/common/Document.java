/*
 * Wraps one DocumentType, fixed at construction.
 */
package com.ixrevan.sns.internal.features.data.model.common;

public final class Document {
    private final DocumentType type;

    public Document(DocumentType type) {
        this.type = type;
    }

    public final DocumentType getType() {
        return this.type;
    }
}
