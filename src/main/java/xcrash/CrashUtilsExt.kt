package xcrash

import com.tencent.matrix.trace.core.AppMethodBeat
import java.security.MessageDigest

object CrashUtilsExt {

  // Strips pids, uids, bracketed parts and hash suffixes so that equal crashes share a key
  private const val REGEX = "pid=[0-9]*|uid=[0-9]*|\\[[^\\]]*\\]|\\{[^}]*\\}/|@[a-zA-Z0-9]*"

  fun Throwable.getUniqueKey(): String {
    AppMethodBeat.i(21117)
    val lastCause = getLastCause()
    // First frame outside the android/java packages, or null if there is none
    val uniqueKey = lastCause.toString()
      .replace(REGEX.toRegex(), "") + "\n" + lastCause.stackTrace.firstOrNull {
      !(it.className.startsWith("android") ||
        it.className.startsWith("java"))

    }

    AppMethodBeat.o(21117)
    return uniqueKey
  }

  fun Throwable.getLastCause(): Throwable {
    AppMethodBeat.i(21119)
    val lastCause: Throwable = this.cause?.getLastCause() ?: let {
      AppMethodBeat.o(21119)
      return this
    }

    AppMethodBeat.o(21119)
    return lastCause
  }

  fun String.sha256(): ByteArray {
    AppMethodBeat.i(21172)
    val bytes = MessageDigest.getInstance("SHA-256").digest(this.toByteArray())
    AppMethodBeat.o(21172)
    return bytes
  }


  fun ByteArray.toHex(): String {
    AppMethodBeat.i(21174)
    // Each byte becomes two hex digits, so 0x0a gives "0a" and a 32-byte digest gives 64
    // characters.
    val hex = joinToString("") { "%02x".format(it) }
    AppMethodBeat.o(21174)
    return hex


  }


}
