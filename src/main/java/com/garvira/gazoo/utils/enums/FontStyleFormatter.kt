/*
 * Pairs each text marker with the font resource it applies.
 */
package com.garvira.gazoo.utils.enums

import com.garvira.gazoo.R

enum class FontStyleFormatter(val formatter: String, val fontId: Int) {
    BOLD("{{*}}", R.font.circular_std_bold)
}
