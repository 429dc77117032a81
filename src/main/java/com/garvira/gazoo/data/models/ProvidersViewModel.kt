package com.garvira.gazoo.data.models

import java.io.Serializable

/**
 * An account the user has linked from another provider, as listed in the other services tab.
 */
class ProvidersViewModel : Serializable
