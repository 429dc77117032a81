/*
 * Declares the data operations the DAOs call: country lookup, loading and saving form data,
 * identification-number validation and registration. Each returns LiveData wrapping a Result, so
 * callers observe success or failure.
 */
package com.garvira.gazoo.data.daos

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.garvira.gazoo.data.models.Country
import com.garvira.gazoo.data.models.UserSession
import com.garvira.gazoo.data.net.responses.FieldValidationResponse
import com.garvira.gazoo.data.net.responses.UserDetailsResponse

interface UserRepository {

    fun getCountry(countryCode: String): LiveData<Result<Country>>
    /**
     * Yields a UserSession, not the StpFormModel that saveStpData accepts.
     */
    fun getStpData(): LiveData<Result<UserSession>>
    /**
     * Result<Unit> reports only success or failure.
     */
    fun saveStpData(form: StpFormModel): LiveData<Result<Unit>>
    fun validateIdentificationNumber(request: ValidateIdentificationNumberModel) : LiveData<Result<FieldValidationResponse>>
    fun registerUser(token: String, form: JsonObject): LiveData<Result<UserDetailsResponse.UserDetails>>
}
