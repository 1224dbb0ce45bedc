package firebase

/** The app's Firebase instance, which holds one of each component the app asks for. */
typealias FirebaseApp = com.google.firebase.FirebaseApp
