package app.json

/** app.json.JsonHelper is the same helper as json.JsonHelper. */
typealias JsonHelper = json.JsonHelper
