/*
 * Pairs each form field with its entered value from a map keyed by field name, giving one
 * FieldValue per field in the same order as the input list.
 */
package com.ixrevan.sns.internal.features.domain.geo;

import com.ixrevan.sns.internal.features.data.model.common.FieldName;
import com.ixrevan.sns.internal.features.data.model.common.FieldValue;
import com.ixrevan.sns.internal.features.data.model.common.FormFields;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public abstract class GeoFieldMapper {
    public static final List mapFields(List list, Map map) {
        return buildFieldValues(list, map);
    }

    public static final List buildFieldValues(List list, Map map) {
        // Capacity equals the field list size, since every field yields exactly one entry.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            FormFields.Field field = (FormFields.Field) it.next();
            FieldName name = field.getName();
            Object obj = map.get(name != null ? name.getValue() : null);
            // A missing entry, a null name or any non-String value becomes an empty string; for
            // example, fields a and b with map {a="x", b=5} give values "x" and "".
            String value = obj instanceof String ? (String) obj : "";
            arrayList.add(new FieldValue(field, value));
        }
        return arrayList;
    }
}
