/*
 * Declares an empty class that has no fields, methods or behavior.
 */
package com.garvira.gazoo.data.models

class PortfolioValueExternalSyntheticBackport0 {
}
