// Stand-in for the app's REST backend, and for the feature-flag proxy and the Remote Config server beside it: an
// okhttp MockWebServer whose dispatcher serves the endpoints the app calls, each doing what its name and the app's
// request and response classes say, on state kept in memory (BackendState). The lists only a bank would hold
// (countries, products, ...) come from bank.json beside it.
package com.garvira.gazoo.backend

import com.garvira.gazoo.data.models.Advisor
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.providers.RemoteConfigUnleash
import com.garvira.gazoo.ui.main.toolbar.home.marketplace.AMarketplaceInsurance
import com.garvira.gazoo.ui.main.toolbar.home.marketplace.AMarketplaceQuizz
import com.garvira.gazoo.ui.main.toolbar.otherservices.FAnotherServicesMain
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class Backend {
    val state = BackendState(BankData.load())
    val server = MockWebServer()
    private val routes = Routes()

    init {
        startRoutes(routes, state)
        authRoutes(routes, state)
        accountsRoutes(routes, state)
        banksRoutes(routes, state)
        transfersRoutes(routes, state)
        accessRoutes(routes, state)
        kycRoutes(routes, state)
        cardRoutes(routes, state)
        marketplaceRoutes(routes, state)
        wealthRoutes(routes, state)
        registrationRoutes(routes, state)
        fundsRoutes(routes, state)
        settingsRoutes(routes, state)
        investRoutes(routes, state)
    }

    fun start(): Backend {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = routes.dispatch(request, state)
        }
        server.start()
        return this
    }

    /** Points the app at this machine: the API's base URL, the Remote Config server and the feature-flag proxy. */
    fun pointAppHere() {
        NetworkManager.baseUrl = server.url("/api/v1/").toString()
        FirebaseRemoteConfig.serverUrl = server.url("/remote-config").toString()
        RemoteConfigUnleash.proxyUrl = server.url("/proxy").toString()
        AMarketplaceInsurance.insurancePageUrl = server.url("/insurance/life").toString()
        AMarketplaceQuizz.applicationsUrl = server.url("/api/v1/applications").toString()
        FAnotherServicesMain.widgetUrl = server.url("/wealthreader-widget/wealthReaderAndroidvTwo.html").toString()
        Advisor.portalUrl = server.url("/api/v1").toString()
    }

    fun shutdown() = server.shutdown()
}
