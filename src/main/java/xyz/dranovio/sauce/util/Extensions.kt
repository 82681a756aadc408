package xyz.dranovio.sauce.util

// True when every bit set in [other] is also set in this value.
fun Int.contains(other: Int) = (this and other) == other
