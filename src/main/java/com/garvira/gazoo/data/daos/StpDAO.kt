/*
 * Forwards country lookup, user registration and identification-number validation to a
 * UserRepository, returning each repository LiveData unchanged. The companion builds instances
 * over RestUserRepository.getInstance(context) and passes cache clearing on to RestUserRepository.
 */
package com.garvira.gazoo.data.daos

import android.content.Context
import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.garvira.gazoo.data.models.Country
import com.garvira.gazoo.data.net.responses.FieldValidationResponse
import com.garvira.gazoo.data.net.responses.UserDetailsResponse

class StpDAO(private val remoteDataSource: UserRepository) {
    companion object {
        /**
         * Each call constructs a new StpDAO, so any sharing comes from whatever
         * RestUserRepository.getInstance returns.
         */
        fun getInstance(context: Context): StpDAO {
            return StpDAO(RestUserRepository.getInstance(context))
        }

        fun clearCaches() {
            RestUserRepository.clearCache()
        }
    }

    fun getCountry(countryCode: String): LiveData<Result<Country>> {
        return remoteDataSource.getCountry(countryCode)
    }

    /**
     * The token and JsonObject reach the repository untouched, with no checks here.
     */
    fun registerUser(
            token: String,
            it: JsonObject
    ) : LiveData<Result<UserDetailsResponse.UserDetails>> {
        return remoteDataSource.registerUser(token, it)
    }

    /**
     * Despite the name, this forwards the whole form, birthDate included, to
     * validateIdentificationNumber.
     */
    fun validateCurp(form: ValidateIdentificationNumberModel): LiveData<Result<FieldValidationResponse>> {
        return remoteDataSource.validateIdentificationNumber(form)
    }
}
