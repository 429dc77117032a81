/*
 * Holds the fields of a multi-step registration form as LiveData, derives a normalized full name
 * and per-step validity flags from them, and submits the collected form through StpDAO. Each
 * validity flag is a MediatorLiveData that recomputes whenever one of its source fields changes.
 * Country lookup and submission work the same way: posting to a trigger LiveData (_countryId or
 * _form) makes a switchMap call the DAO, so countryRequest or formSubmission must be observed for
 * those calls to run. registerUser stores the token before posting the form, because the
 * submission switchMap reads the token only when a form arrives.
 */
package com.garvira.gazoo.ui.registration.stp

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.google.gson.JsonObject
import com.garvira.core.isValidInput
import com.garvira.gazoo.data.daos.StpDAO
import com.garvira.gazoo.data.daos.ValidateIdentificationNumberModel
import com.garvira.gazoo.data.models.Country
import com.garvira.gazoo.data.net.responses.FieldValidationResponse
import com.garvira.gazoo.data.net.responses.UserDetailsResponse
import com.garvira.gazoo.ui.questionnaires.sourceoffunds.AnnualIncome
import com.garvira.gazoo.ui.questionnaires.sourceoffunds.MonthlyInvest
import com.garvira.gazoo.ui.questionnaires.sourceoffunds.SOWInvest

class StpRegistrationViewModel(application: Application) : AndroidViewModel(application) {

	private val stpDAO = StpDAO.getInstance(application)

	val firstName = MutableLiveData<String>("")
	val penultimateName = MutableLiveData<String>("")
	val lastName = MutableLiveData<String>("")
	/**
	 * Rebuilds the name whenever any of the three parts changes. For example, "Ana", "" and "Ruiz"
	 * first join to "Ana  Ruiz", and trimming and collapsing the whitespace gives "Ana Ruiz".
	 */
	private val _fullName: MediatorLiveData<String> by lazy {
		MediatorLiveData<String>().apply {
			val updateFun: (String?) -> Unit = {
				// join the name parts and collapse repeated whitespace
				val newName = "${firstName.value} ${penultimateName.value} ${lastName.value}"
					.trim().replace(Regex("\\s+"), " ")
				value = newName
			}
			addSource(firstName, updateFun)
			addSource(penultimateName, updateFun)
			addSource(lastName, updateFun)
		}
	}
	val fullName: MediatorLiveData<String> = _fullName
	val birthDate = MutableLiveData<String?>()
	val birthEntity = MutableLiveData<String?>()
	val birthEntityId = MutableLiveData<String?>()
	val nationality = MutableLiveData<String?>()
	val nationalityId = MutableLiveData<String?>()
	val occupation = MutableLiveData<String?>()
	val industry = MutableLiveData<String?>()
	val industryId = MutableLiveData<String?>()
	val taxNumber = MutableLiveData<String?>()
	val taxNumberIsValid = MutableLiveData<Boolean>()
	val nationalNumber = MutableLiveData<String?>()
	val nationalNumberIsValid = MutableLiveData<Boolean>()
	val workField = MutableLiveData<String?>()
	val jobFunction = MutableLiveData<String>("")
	val annualIncome = MutableLiveData<AnnualIncome?>()
	val monthlyInvest = MutableLiveData<MonthlyInvest?>()
	val sowInvest = MutableLiveData<SOWInvest?>()
	val state = MutableLiveData<String?>()
	val stateId = MutableLiveData<String?>()
	val city = MutableLiveData<String?>()
	val addressLine = MutableLiveData<String?>()
	val addressLineFormatIsValid = MutableLiveData<Boolean>()
	val district = MutableLiveData<String?>()
	val postcode = MutableLiveData<String?>()

	private val _registrationToken = MutableLiveData<String>()


	private val _countryId = MutableLiveData<String>()

	fun setCountryId(id: String) {
		_countryId.postValue(id)
	}

	/**
	 * Each posted id replaces the previous country lookup with a new getCountry call.
	 * countryRequest then unwraps the Result, so a failure reaches observers as null.
	 */
	private val _countryRequest = _countryId.switchMap { id ->
		stpDAO.getCountry(id)
	}

	val countryRequest = _countryRequest.map {
		it.getOrNull()
	}

	/**
	 * A null field counts as invalid because the check compares with true. penultimateName is not
	 * checked on its own and only affects the result through fullName.
	 */
	val isNameFormValid: MediatorLiveData<Boolean> by lazy {
		MediatorLiveData<Boolean>().apply {
			val updateFun: (String?) -> Unit = {
				val isValid =
					firstName.value?.let { isValidInput(it) } == true &&
							lastName.value?.let { isValidInput(it) } == true &&
							fullName.value?.let { isValidInput(it) } == true
				this.value = isValid
			}
			addSource(firstName, updateFun)
			addSource(lastName, updateFun)
			addSource(fullName, updateFun)
		}
	}

	/**
	 * Validates the displayed birthEntity and nationality text. registerUser sends the matching Id
	 * fields instead.
	 */
	val isBirthDetailsFormValid: MediatorLiveData<Boolean> by lazy {
		MediatorLiveData<Boolean>().apply {
			val updateFun = {
				val isValid = birthDate.value?.let { isValidInput(it) } == true
						&& birthEntity.value?.let { isValidInput(it) } == true
						&& nationality.value?.let { isValidInput(it) } == true
				this.value = isValid
			}
			addSource(birthDate) { updateFun() }
			addSource(birthEntity) { updateFun() }
			addSource(nationality) { updateFun() }
		}
	}

	val isOccupationBankFormValid: MediatorLiveData<Boolean> by lazy {
		MediatorLiveData<Boolean>().apply {
			val updateFun = {
				val isValid = occupation.value?.let { isValidInput(it) } == true
						&& industry.value?.let { isValidInput(it) } == true
						&& taxNumber.value?.let { isValidInput(it) } == true
						&& nationalNumber.value?.let { isValidInput(it) } == true
				this.value = isValid
			}
			addSource(occupation) { updateFun() }
			addSource(industry) { updateFun() }
			// Any edit to taxNumber sets taxNumberIsValid back to true, which clears an earlier
			// format error until validateFieldsFormatting runs again. nationalNumber below works
			// the same way.
			addSource(taxNumber) { _ ->
				taxNumberIsValid.value = true
				updateFun()
			}
			addSource(nationalNumber) { _ ->
				nationalNumberIsValid.value = true
				updateFun()
			}
		}
	}

	val isAddressFormValid: MediatorLiveData<Boolean> by lazy {
		MediatorLiveData<Boolean>().apply {
			val updateFun = {
				val isValid =
					state.value?.let { isValidInput(it) } == true &&
							city.value?.let { isValidInput(it) } == true &&
							addressLine.value?.let { isValidInput(it) } == true &&
							addressLineFormatIsValid.value == true &&
							district.value?.let { isValidInput(it) } == true &&
							postcode.value?.let { isValidInput(it) } == true
				this.value = isValid
			}
			addSource(state) { updateFun() }
			addSource(city) { updateFun() }
			// The format flag is recomputed before updateFun, so updateFun reads the new value. A
			// 59-character line passes and a 60-character line fails. A null line counts as length
			// 0 and passes this check, but it still fails the isValidInput test.
			addSource(addressLine) {
				addressLineFormatIsValid.value =
					(addressLine.value?.length ?: 0) <= ADDRESS_LINE_MAX_LENGTH
				updateFun()
			}
			addSource(district) { updateFun() }
			addSource(postcode) { updateFun() }
		}
	}

	private val _form = MutableLiveData<JsonObject>()


	/**
	 * The token is read only when a form is posted. If no token has been set, the lambda returns
	 * null instead of calling registerUser.
	 */
	val formSubmission =
		_form.switchMap { registrationForm ->
			_registrationToken.value?.let { token ->
				stpDAO.registerUser(token, registrationForm)
			}
		}

	companion object {
		private const val ADDRESS_LINE_MAX_LENGTH = 59
		/**
		 * Both patterns accept only ASCII letters and digits, with exactly 13 characters here and
		 * exactly 18 in curpPattern.
		 */
		private val rfcPattern = "^[A-Za-z0-9]{13}$".toRegex()
		private val curpPattern = "^[A-Za-z0-9]{18}$".toRegex()
	}

	fun registerUser(
		registrationToken: String,
		password: String,
		addressCountry: String,
		referralCode: String?,
		currencyAlpha3Code: String,
		form: JsonObject? = null

	) {
		// The token is set synchronously and the form is posted asynchronously. This order
		// guarantees the token is already present when the posted form reaches the formSubmission
		// switchMap.
		this._registrationToken.value = registrationToken
		_form.postValue(
			form ?: JsonObject().apply {
				addProperty("firstName", firstName.value)
				addProperty("penultimateName", penultimateName.value)
				addProperty("lastName", lastName.value)
				addProperty("fullLegalName", fullName.value)
				addProperty("birthDate", birthDate.value)
				addProperty("birthEntity", birthEntityId.value)
				addProperty("nationality", nationalityId.value)
				addProperty("occupation", occupation.value)
				addProperty("businessIndustry", industryId.value)
				addProperty("taxNumber", taxNumber.value)
				addProperty("nationalIdentificationNumber", nationalNumber.value)
				addProperty("stateOfResidence", stateId.value)
				addProperty("city", city.value)
				addProperty("addressLine1", addressLine.value)
				addProperty("addressLine2", district.value)
				addProperty("postalCode", postcode.value)
				addProperty("password", password)
				addProperty("referralCode", referralCode)
				addProperty("currencyAlpha3Code", currencyAlpha3Code)
				addProperty("addressCountry", addressCountry)
			}
		)
	}

	/**
	 * Sends the current name, identification and birth date values to validateCurp and returns its
	 * LiveData unchanged. Each call invokes validateCurp again.
	 */
	fun verifyIdentificationNumber(): LiveData<Result<FieldValidationResponse>> {
		val model = ValidateIdentificationNumberModel(
			firstName = firstName.value,
			fullName = fullName.value,
			penultimateName = penultimateName.value,
			lastName = lastName.value,
			nationalIdentificationNumber = nationalNumber.value,
			taxNumber = taxNumber.value,
			birthDate = birthDate.value
		)

		return stpDAO.validateCurp(model)
	}

	fun validateFieldsFormatting(): Boolean {
		// A null value becomes the text "null", which has four characters and so fails both
		// patterns.
		nationalNumberIsValid.value = curpPattern.matches(nationalNumber.value.toString())
		taxNumberIsValid.value = rfcPattern.matches(taxNumber.value.toString())
		// Both flags are set before the result is returned, so both errors can be shown together
		// even when only one check decides the outcome.
		return nationalNumberIsValid.value == true && taxNumberIsValid.value == true
	}

}
