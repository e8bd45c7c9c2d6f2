// Several helpers reach library members that are not public.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("Helpers")

package app.util

import android.graphics.Canvas
import android.net.Uri
import android.os.Parcel
import android.os.RemoteException
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.draviza.mediation.AdNetwork
import com.draviza.mediation.a_2
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.ads.zzcgs
import com.google.android.play.core.internal.ag
import com.google.android.play.core.tasks.i

import java.io.File

import kotlin.jvm.internal.InlineMarker
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.flow.noImpl

import okhttp3.CipherSuite

// Rethrows a failed result before creating the ref
fun newIntRefAfterResult(result: Result<Any?>): Ref.IntRef {
    // A successful result's value is discarded, and the returned IntRef starts with element 0.
    result.throwOnFailure()
    return Ref.IntRef()
}

// Rethrows a failed result before creating the ref
fun newObjectRefAfterResult(result: Result<Any?>): Ref.ObjectRef<Any?> {
    // As above, the new ObjectRef holds null until its element is set.
    result.throwOnFailure()
    return Ref.ObjectRef<Any?>()
}

fun putCipherSuite(javaName: String, instances: LinkedHashMap<String, CipherSuite>, key: String): CipherSuite {
    // The suite is named by javaName but stored under key, which may differ. An existing key is
    // overwritten and keeps its original place in the LinkedHashMap's order.
    val suite = CipherSuite(javaName)
    instances[key] = suite
    return suite
}

fun putCipherSuiteInMap(javaName: String, instances: MutableMap<String, CipherSuite>, key: String): CipherSuite {
    // Same as putCipherSuite, but for any mutable map, so the iteration order depends on the map
    // that is passed in.
    val suite = CipherSuite(javaName)
    instances[key] = suite
    return suite
}

fun restoreCanvasInFinally(finallyStart: Int, canvas: Canvas, saveCount: Int, finallyEnd: Int) {
    // restoreToCount pops every save above saveCount. For example, with an initial count of 1, two
    // saves and then saveCount 1, the canvas returns to its state before both saves.
    InlineMarker.finallyStart(finallyStart)
    canvas.restoreToCount(saveCount)
    InlineMarker.finallyEnd(finallyEnd)
}

fun cancelChannelInFinally(finallyStart: Int, channel: ReceiveChannel<*>, cause: Throwable?, finallyEnd: Int) {
    InlineMarker.finallyStart(finallyStart)
    // The cause is passed on as given, including null, and the cancel sits between the same pair
    // of finally markers.
    channel.cancelConsumed(cause)
    InlineMarker.finallyEnd(finallyEnd)
}

fun logWithInt(message: String?, value: Int, tag: String?) {
    // There is no separator, so "count=" and 3 log as "count=3", and a null message logs as
    // "null3".
    Log.d(tag, "$message$value")
}

fun appendAndLog(builder: StringBuilder, text: String?, tag: String?) {
    // The builder is changed in place and its whole content is logged, including text from earlier
    // appends.
    builder.append(text)
    Log.d(tag, builder.toString())
}

fun readObjectWrapperAndRecycle(parcel: Parcel): IObjectWrapper? {
    // The binder is read before recycling; the caller must not touch the parcel afterwards.
    val wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
    parcel.recycle()
    return wrapper
}

fun appendFour(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
}

fun logAndCreateTask(logger: ag, message: String?, args: Array<Any?>): i<Any?> {
    // The args are spread as varargs into d, and a fresh i() is returned regardless of the log
    // call.
    logger.d(message, *args)
    return i()
}

fun invokeOnCharAt(sequence: CharSequence, index: Int, function: (Char) -> Any?): Any? {
    // An index outside 0 until length throws before function is ever called.
    return function(sequence[index])
}

fun concatStringInt(capacity: Int, text: String?, value: Int): String {
    // Capacity only presizes the builder; a value that is too small still works because the
    // builder grows.
    return StringBuilder(capacity).append(text).append(value).toString()
}

fun concatMultipleTypes(capacity: Int, text: String?, first: Int, separator: String?, second: Int): String {
    // For example, ("size ", 3, "x", 4) gives "size 3x4".
    return StringBuilder(capacity).append(text).append(first).append(separator).append(second).toString()
}

fun concatStrings(capacity: Int, first: String?, second: String?, third: String?): String {
    return StringBuilder(capacity).append(first).append(second).append(third).toString()
}

fun scaleAndTranslate(value: Float, offset: Float, scale: Float, translation: Float): Float {
    // Maps a value from a range starting at offset to one starting at translation. For example,
    // value 5, offset 1, scale 2 and translation 10 give (5-1)*2+10 = 18.
    return (value - offset) * scale + translation
}

fun lengthPlus(text: String?, extra: Int): Int {
    // toString turns a null text into "null", so null counts as length 4.
    return text.toString().length + extra
}

fun appendHexAndBuild(value: Int, builder: StringBuilder): String {
    // Negative values come out as unsigned two's complement, so -1 appends "ffffffff" while 255
    // appends "ff".
    builder.append(Integer.toHexString(value))
    return builder.toString()
}

fun appendExceptionLabelAndBuild(view: RecyclerView, builder: StringBuilder): String {
    // exceptionLabel() is package-private, so it is reached by reflection.
    val exceptionLabel = RecyclerView::class.java.getDeclaredMethod("exceptionLabel").apply { isAccessible = true }
    // The method is looked up on every call, and its result is appended through its string form.
    builder.append(exceptionLabel.invoke(view))
    return builder.toString()
}

fun concatInt(text: String?, value: Int): String {
    // In this and the following concat helpers, a null part prints as "null", so concatInt(null,
    // 7) gives "null7".
    return "$text$value"
}

fun concatIntBetween(prefix: String?, value: Int, suffix: String?): String {
    return "$prefix$value$suffix"
}

fun concatLong(text: String?, value: Long): String {
    return "$text$value"
}

fun concatUri(text: String?, uri: Uri?): String {
    return "$text$uri"
}

fun concatFragment(prefix: String?, fragment: Fragment?, suffix: String?): String {
    return "$prefix$fragment$suffix"
}

fun concatFile(text: String?, file: File?): String {
    return "$text$file"
}

fun concatFileBetween(prefix: String?, file: File?, suffix: String?): String {
    return "$prefix$file$suffix"
}

fun concatObject(text: String?, value: Any?): String {
    return "$text$value"
}

fun logErrorAndCreateRemoteException(message: String?, error: Throwable?): RemoteException {
    // The RemoteException is returned, not thrown, and it carries neither the message nor the
    // error.
    zzcgs.zzg(message, error)
    return RemoteException()
}

fun concat(first: String?, second: String?): String {
    return "$first$second"
}

fun concatThree(first: String?, second: String?, third: String?): String {
    return "$first$second$third"
}

fun appendIntAndBuild(builder: StringBuilder, value: Int, text: String?): String {
    // The value goes in before the text, so a builder holding "id=" with 5 and ";" yields "id=5;".
    builder.append(value)
    builder.append(text)
    return builder.toString()
}

fun appendTwoAndBuild(builder: StringBuilder, first: String?, second: String?): String {
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

fun appendThreeAndBuild(builder: StringBuilder, first: String?, second: String?, third: String?): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    return builder.toString()
}

fun newBuilderWith(text: String?): StringBuilder {
    // The builder itself is returned, so callers can keep appending to it.
    return StringBuilder().append(text)
}

fun newBuilderWithIntBetween(prefix: String?, value: Int, suffix: String?): StringBuilder {
    return StringBuilder().append(prefix).append(value).append(suffix)
}

fun newBuilderWithTwo(first: String?, second: String?): StringBuilder {
    return StringBuilder().append(first).append(second)
}

fun newBuilderWithThree(first: String?, second: String?, third: String?): StringBuilder {
    return StringBuilder().append(first).append(second).append(third)
}

fun <K, V> putNewListInLinkedMap(map: LinkedHashMap<K, in ArrayList<V>>, key: K): ArrayList<V> {
    // The new empty list replaces any list already under key. Because the map holds this same
    // instance, adding to it fills the map entry.
    val list = ArrayList<V>()
    map[key] = list
    return list
}

fun appendTwoAndFindNetwork(builder: StringBuilder, first: String?, second: String?, networks: a_2): AdNetwork? {
    // networks.a receives the builder's whole content, including anything that was appended before
    // these two parts.
    builder.append(first)
    builder.append(second)
    return networks.a(builder.toString())
}

fun <K, V> putNewList(map: MutableMap<K, in ArrayList<V>>, key: K): ArrayList<V> {
    val list = ArrayList<V>()
    map[key] = list
    return list
}

@Suppress("EXPOSED_FUNCTION_RETURN_TYPE")
fun noImplException(): KotlinNothingValueException {
    // The KotlinNothingValueException is only created if noImpl() returns normally.
    noImpl()
    return KotlinNothingValueException()
}
