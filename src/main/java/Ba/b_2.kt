package Ba

/** Ktorfit: the service module registers the web API's instance under the "luck_jingle" qualifier. */
typealias b_2 = de.jensklingenberg.ktorfit.Ktorfit
