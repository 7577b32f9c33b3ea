/*
 * Holds one stored composable lambda, lambda_1, built once through t0.a_2 with a fixed key, that
 * lays out the languages header. Its body nests a row inside a column. It sets up the column,
 * emits the first spacer, sets up the row with the title text, then emits the second spacer and
 * the closing calls. The layout values read from e_2.a_2 are fetched once for the column and
 * reused for the row. The title text and font come from app resources, read through a Context
 * taken from the composer.
 */
package com.teltavo.smarty.jacket.editor.presentation.viewcomposables.languages

import android.content.Context

import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.platform.h1_2

import b0.a_2
import b0.g_2
import b0.t_2

import c0.b_2

import com.google.android.gms.internal.ads.mr0
import com.teltavo.smarty.jacket.editor.R

import d1.p0_2
import d1.u2_2

import d2.k_2
import d2.r_2

import l0.f_2
import l0.j_2
import l0.m3_2
import l0.m_2
import l0.q2_2

import s1.e_2

import x0.h_2

import yj.n_2

/**
 * lambda_1 is an internal var initialised with the object, so the header lambda is built once
 * rather than on every use.
 */
object `ComposableSingletons$LanguagesActivityKt` {
    // Sticky header of the languages list: transparent spacer, title row on the background colour, transparent spacer
    internal var lambda_1: n_2<b_2, m_2, Int, Unit> = t0.a_2(
        1132189435,
        { _: b_2, composer: m_2, changed: Int ->
            if (changed and 0x51 == 16 && composer.n()) {
                // When changed masked with 0x51 equals 16 and composer.n() is true, composer.s()
                // is the only call and none of the layout calls below run.
                composer.s()
            } else {
                composer.e(-483455358)
                val modifier = h_2.a_2.b
                val columnPolicy = g_2.a(composer)
                composer.e(-1323940314)
                val columnHash = composer.x()
                val columnLocals = composer.u()
                // constructor and the three setters taken from e_2.a_2 below are read once here
                // and reused unchanged when the row is set up.
                val constructor = e_2.a_2.b_4
                val columnContent = q1.n_2.a(modifier)
                if (composer.p() !is f_2) {
                    j_2.a()
                }
                composer.m()
                if (composer.i()) {
                    composer.q(constructor)
                } else {
                    composer.v()
                }
                val setMeasurePolicy = e_2.a_2.e
                m3_2.a(composer, columnPolicy, setMeasurePolicy)
                val setLocals = e_2.a_2.d_4
                m3_2.a(composer, columnLocals, setLocals)
                val setHash = e_2.a_2.f
                // The two hash calls run only when composer.i() is true or composer.f() differs
                // from columnHash, so an unchanged hash skips both.
                if (composer.i() || composer.f() != columnHash) {
                    composer.w(columnHash)
                    composer.r(columnHash, setHash)
                }
                columnContent(q2_2(composer), composer, 0)
                composer.e(2058660585)

                val transparent = p0_2.f
                androidx.compose.material3.g_2.a(c_2.b(modifier, 20), 0f, transparent, composer, 390, 2)

                // The background colour goes on headerModifier rather than on modifier, so only
                // the row gets it and both spacers stay transparent.
                val headerModifier = androidx.compose.foundation.a_2.a(
                    c_2.a,
                    v1.b_2.a(R.color.background, composer),
                    u2_2.a
                )
                val horizontalArrangement = a_2.d
                composer.e(693286680)
                val rowPolicy = t_2.a(horizontalArrangement, x0.b_2.a_2.d, composer)
                composer.e(-1323940314)
                val rowHash = composer.x()
                val rowLocals = composer.u()
                val rowContent = q1.n_2.a(headerModifier)
                if (composer.p() !is f_2) {
                    j_2.a()
                }
                composer.m()
                if (composer.i()) {
                    composer.q(constructor)
                } else {
                    composer.v()
                }
                m3_2.a(composer, rowPolicy, setMeasurePolicy)
                m3_2.a(composer, rowLocals, setLocals)
                if (composer.i() || composer.f() != rowHash) {
                    composer.w(rowHash)
                    composer.r(rowHash, setHash)
                }
                rowContent(q2_2(composer), composer, 0)
                composer.e(2058660585)

                val titleModifier = c_2.d()
                composer.B(h1_2.a_5)
                // The title comes from the Resources of whatever composer.B returns for h1_2.b_4.
                // If that value is not a Context, the cast throws ClassCastException.
                val title = (composer.B(h1_2.b_4) as Context).resources
                    .getString(R.string.title_smarty_men_jacket)
                val fontSize = k2.t_2.b(22)
                val fontFamily = r_2(lj.n_2.b(arrayOf<k_2>(mr0.a(R.font.roboto_semi))))
                val titleStyle = y1.y_2(0L, fontSize, fontFamily, 0, 16777181)
                // The title uses the color_orange resource, titleStyle and titleModifier from
                // c_2.d(), not the header's background modifier.
                androidx.compose.material3.n_2.b(
                    title, titleModifier,
                    v1.b_2.a(R.color.color_orange, composer), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 1572864, 65528
                )
                // This z, A, z, z sequence follows the row's title. The same sequence after the
                // second spacer follows the column.
                composer.z()
                composer.A()
                composer.z()
                composer.z()

                androidx.compose.material3.g_2.a(c_2.b(modifier, 35), 0f, transparent, composer, 390, 2)
                composer.z()
                composer.A()
                composer.z()
                composer.z()
            }
        },
        false
    )
}
