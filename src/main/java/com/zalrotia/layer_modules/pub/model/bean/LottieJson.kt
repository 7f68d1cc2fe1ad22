/*
 * An immutable tree of Kotlin data classes that mirrors the nesting of an animation JSON document:
 * a root object holds assets, layers and markers, and each asset can hold its own layers. Every
 * property is declared non-null with no defaults, so each field must be given when an instance is
 * built. Data classes compare and copy by value.
 */
package com.zalrotia.layer_modules.pub.model.bean

data class LottieJson(
    val assets: List<Asset>,
    val ddd: Int,
    val fr: Int,
    val h: Int,
    val ip: Int,
    val layers: List<Layer>,
    val markers: List<Marker>,
    val nm: String,
    val op: Int,
    val v: String,
    val w: Int
) {
    /**
     * An Asset's layers use the nested Asset.Layer type, not the top-level Layer, so the two lists
     * cannot be mixed without mapping fields.
     */
    data class Asset(
        val e: Int,
        val h: Int,
        val id: String,
        val layers: List<Layer>,
        val p: String,
        val u: String,
        val w: Int
    ) {
        /**
         * Differs from the top-level Layer: ind is Int here but Float there, and td and tt exist
         * only there.
         */
        data class Layer(
            val ao: Int,
            val bm: Int,
            val cl: String,
            val ddd: Int,
            val h: Int,
            val ind: Int,
            val ip: Int,
            val ks: Ks,
            val nm: String,
            val op: Int,
            val refId: String,
            val sr: Int,
            val st: Int,
            val ty: Int,
            val w: Int
        ) {
            data class Ks(
                val a: A,
                val o: O,
                val p: P,
                val r: R,
                val s: S
            ) {
                data class A(
                    val a: Int,
                    val ix: Int,
                    val k: List<Int>,
                    val l: Int
                )

                /**
                 * k is typed Any, so callers must check its runtime type before use; the top-level
                 * O declares k as Int.
                 */
                data class O(
                    val a: Int,
                    val ix: Int,
                    val k: Any
                )

                data class P(
                    val a: Int,
                    val ix: Int,
                    val k: List<Int>,
                    val l: Int
                )

                data class R(
                    val a: Int,
                    val ix: Int,
                    val k: Int
                )

                data class S(
                    val a: Int,
                    val ix: Int,
                    val k: List<Any>,
                    val l: Int
                )
            }
        }
    }

    data class Layer(
        val ao: Int,
        val bm: Int,
        val cl: String,
        val ddd: Int,
        val h: Int,
        val ind: Float,
        val ip: Int,
        val ks: Ks,
        val nm: String,
        val op: Int,
        val refId: String,
        val sr: Int,
        val st: Int,
        val td: Int,
        val tt: Int,
        val ty: Int,
        val w: Int
    ) {
        data class Ks(
            val a: A,
            val o: O,
            val p: P,
            val r: R,
            val s: S
        ) {
            data class A(
                val a: Int,
                val ix: Int,
                val k: List<Int>,
                val l: Int
            )

            data class O(
                val a: Int,
                val ix: Int,
                val k: Int
            )

            /**
             * k is List<Any> here but List<Int> in the asset P, so elements here need a type check
             * before arithmetic.
             */
            data class P(
                val a: Int,
                val ix: Int,
                val k: List<Any>,
                val l: Int
            )

            /**
             * k is Any here but Int in the asset R; the two types cannot be swapped directly.
             */
            data class R(
                val a: Int,
                val ix: Int,
                val k: Any
            )

            data class S(
                val a: Int,
                val ix: Int,
                val k: List<Any>,
                val l: Int
            )
        }
    }

    data class Marker(
        val cm: String,
        val dr: Int,
        val tm: Int
    )
}
