// Stand-in for the Conekta SDK's Card (io.conekta.conektasdk): the card details a token is asked for.
package io.conekta.conektasdk

class Card(val name: String, val number: String, val cvc: String, val expMonth: String, val expYear: String)
