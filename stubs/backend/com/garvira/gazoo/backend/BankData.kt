package com.garvira.gazoo.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/** The lists only a bank would hold, read from bank.json. */
class BankData(private val data: JsonObject) {
    fun list(name: String): JsonArray = data.getAsJsonArray(name)

    companion object {
        fun load(): BankData = BankData(JsonParser.parseString(
            BankData::class.java.getResourceAsStream("/bank.json")!!.reader().readText()).asJsonObject)
    }
}
