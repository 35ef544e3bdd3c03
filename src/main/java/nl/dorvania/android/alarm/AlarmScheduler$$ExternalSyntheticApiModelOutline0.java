/*
 * Declares an empty final class with no fields or methods, so it holds no state.
 */
package nl.dorvania.android.alarm;

public final class AlarmScheduler$$ExternalSyntheticApiModelOutline0 {}
