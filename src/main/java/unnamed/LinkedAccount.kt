package unnamed

/**
 * The business-cloud account this installation is linked to (ApiClient.linkAccount): the cloud
 * account id, its name (the owner's display name, "Business Owner" when the cloud has none), the
 * owner's e-mail and the id of the local Owner account that it stands for, or null before one is
 * known. UserAccountManager.signInLocalOwner signs the local Owner in from it.
 */
data class LinkedAccount(
    val id: String,
    val displayName: String,
    val email: String,
    val userId: String?,
)
