package nl.dorvania.android.db.entities

/**
 * No fields and no equals override, so two instances are equal only when they are the same object.
 */
class VideoLength
