package com.garvira.gazoo.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/** The lists only a bank would hold, read from bank.json. */
class BankData(private val data: JsonObject) {
    fun list(name: String): JsonArray = data.getAsJsonArray(name)

    /** The entry of [name] for [country]: the one whose "countries" lists it. */
    fun entry(name: String, country: String): JsonObject = list(name).map { it.asJsonObject }
        .first { entry -> entry.getAsJsonArray("countries").any { it.asString == country } }

    companion object {
        fun load(): BankData = BankData(JsonParser.parseString(
            BankData::class.java.getResourceAsStream("/bank.json")!!.reader().readText()).asJsonObject)
    }
}
