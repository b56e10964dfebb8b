/*
 * Declares a marker annotation for classes that is kept only in source and is not present in
 * compiled output.
 */
package allopen.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
annotation class TestOnlyOpen
