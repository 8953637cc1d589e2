/*
 * An empty settings holder with no fields or methods.
 */
package com.ixrevan.sns.internal.core.common;

public final class Settings {
}
