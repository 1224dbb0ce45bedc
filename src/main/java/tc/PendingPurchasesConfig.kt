package tc

/** Enables pending purchases for one-time products on the billing client. */
class PendingPurchasesConfig
