package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Bodies of the auth screens' content lambdas (LoginShellContent, LoginFormContent,
 * OwnerFormContent, PasswordFormContent, the Users & Permissions rows and dialogs...): each lambda
 * class hands on to one function here with the values it captured.
 */
object AuthForms {

    // ---- shell and section cards

    /** Header card: the brand mark and the top-bar action handed down through AuthScreens.DEFAULT_LOCAL. */
    @JvmStatic
    @Composable
    fun roleBadge(role: BrandMark) {
        // Typed through the local (an unchecked, erased cast): a Kotlin `as` to a function type
        // checks the arity, and a ComposableLambda reports arity 2 whatever it is invoked as.
        @Suppress("UNCHECKED_CAST")
        val action = (AuthScreens.DEFAULT_LOCAL as ProvidableCompositionLocal<(@Composable RowScope.() -> Unit)?>).current
        Row(Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 14.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text("Northwind Wallet", fontWeight = FontWeight.Bold, fontSize = 20.sp)
                if (role != BrandMark.ICON) {
                    Text(role.description, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
            if (action != null) {
                action(this)
            }
        }
    }

    /** Body card: title, subtitle, then the screen's form. */
    @JvmStatic
    @Composable
    fun sectionCard(title: String, subtitle: String, content: @Composable ColumnScope.() -> Unit) {
        Column(Modifier.fillMaxWidth().padding(20.dp)) {
            Text(title, fontWeight = FontWeight.Bold, fontSize = 24.sp)
            Spacer(Modifier.height(6.dp))
            Text(subtitle, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Spacer(Modifier.height(18.dp))
            content(this)
        }
    }

    /** Theme toggle in the header: switches between the light and dark theme. */
    @JvmStatic
    @Composable
    fun themeToggle(onToggle: Function0<*>, darkTheme: Boolean) {
        TextButton(onClick = { onToggle.invoke() }) { Text(if (darkTheme) "Light mode" else "Dark mode") }
    }

    /**
     * Login shell: waits while the auth state initialises, then shows owner setup when there is no
     * account yet, else the sign-in form. The secondary action opens the shell's dialog.
     */
    @JvmStatic
    @Composable
    fun loginShell(
        state: AuthUiState, role: BrandMark, createOwner: Function4<*, *, *, *, *>, clearMessage: Function0<*>,
        lastUsername: String, submitLogin: Function2<*, *, *>, dialogOpen: MutableState<Any?>,
    ) {
        @Suppress("UNCHECKED_CAST")
        val openDialog = { dialogOpen.value = true; kotlin.Unit } as Function0<Any?>
        if (state.initializing) {
            Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                CircularProgressIndicator()
            }
        } else if (state.accounts.isEmpty()) {
            AuthScreens.showOwnerSetup(state.message, role, createOwner, clearMessage, openDialog, currentComposer, 0)
        } else {
            AuthScreens.showWelcome(state.message, lastUsername, role, submitLogin, clearMessage, openDialog, state.isBusy, currentComposer, 0)
        }
    }

    // ---- fields

    @Composable
    private fun textField(state: MutableState<Any?>, label: String, modifier: Modifier = Modifier, onChange: () -> Unit = {}) {
        OutlinedTextField(
            value = state.value as String, onValueChange = { state.value = it; onChange() }, label = { Text(label) },
            singleLine = true, modifier = modifier.fillMaxWidth(),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        )
    }

    @Composable
    private fun passwordField(state: MutableState<Any?>, show: MutableState<Any?>, label: String, modifier: Modifier = Modifier, onChange: () -> Unit = {}) {
        val visible = show.value as Boolean
        OutlinedTextField(
            value = state.value as String, onValueChange = { state.value = it; onChange() }, label = { Text(label) },
            singleLine = true, modifier = modifier.fillMaxWidth(),
            visualTransformation = if (visible) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            trailingIcon = { TextButton(onClick = { show.value = !visible }) { Text(if (visible) "Hide" else "Show") } },
        )
    }

    private fun text(state: MutableState<Any?>): String = state.value as String

    // ---- sign in, owner setup, required password change

    @JvmStatic
    @Composable
    fun loginForm(
        onSecondary: Function0<*>, message: String?, username: MutableState<Any?>, passwordFocus: FocusRequester,
        busy: Boolean, onSubmit: Function2<Any?, Any?, *>, onPrimary: Function0<*>, password: MutableState<Any?>,
        showPassword: MutableState<Any?>,
    ) {
        cloudSignInButton(onSecondary)
        if (message != null) {
            AuthScreens.showNotice(message, onPrimary, currentComposer, 0)
        }
        OutlinedTextField(
            value = text(username), onValueChange = { username.value = it }, label = { Text("Username or business email") },
            singleLine = true, modifier = Modifier.fillMaxWidth(),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { passwordFocus.requestFocus() }),
        )
        Spacer(Modifier.height(10.dp))
        passwordField(password, showPassword, "Password", Modifier.focusRequester(passwordFocus))
        Spacer(Modifier.height(16.dp))
        Button(
            onClick = { onSubmit.invoke(text(username).trim(), text(password)) },
            enabled = !busy && text(username).isNotBlank() && text(password).isNotEmpty(),
            modifier = Modifier.fillMaxWidth(),
        ) {
            if (busy) {
                CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
                Spacer(Modifier.width(8.dp))
                Text("Signing in...")
            } else {
                Text("Sign in")
            }
        }
    }

    /**
     * The business-cloud sign-in above the local forms (the first commit's label, LambdaFactory23
     * variant 0): it opens the login shell's dialog (ActivityEffect).
     */
    @Composable
    private fun cloudSignInButton(onOpen: Function0<*>) {
        OutlinedButton(onClick = { onOpen.invoke() }, modifier = Modifier.fillMaxWidth()) {
            LambdaFactory23(0).invoke(this, currentComposer, 0)
        }
        Text("Or use a local device account below.", fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Spacer(Modifier.height(10.dp))
    }

    @JvmStatic
    @Composable
    fun ownerForm(
        onSecondary: Function0<*>, message: String?, usernameFocus: FocusRequester, passwordFocus: FocusRequester,
        confirmFocus: FocusRequester, createOwner: Function4<Any?, Any?, Any?, Any?, *>, onPrimary: Function0<*>,
        displayName: MutableState<Any?>, username: MutableState<Any?>, password: MutableState<Any?>,
        showPassword: MutableState<Any?>, confirm: MutableState<Any?>,
    ) {
        cloudSignInButton(onSecondary)
        if (message != null) {
            AuthScreens.showNotice(message, onPrimary, currentComposer, 0)
        }
        textField(displayName, "Owner name")
        Spacer(Modifier.height(10.dp))
        textField(username, "Username", Modifier.focusRequester(usernameFocus))
        Spacer(Modifier.height(10.dp))
        passwordField(password, showPassword, "Password", Modifier.focusRequester(passwordFocus))
        Spacer(Modifier.height(10.dp))
        passwordField(confirm, showPassword, "Confirm password", Modifier.focusRequester(confirmFocus))
        Spacer(Modifier.height(16.dp))
        Button(
            onClick = { createOwner.invoke(text(displayName).trim(), text(username).trim(), text(password), text(confirm)) },
            enabled = text(displayName).isNotBlank() && text(username).isNotBlank() && text(password).isNotEmpty(),
            modifier = Modifier.fillMaxWidth(),
        ) { Text("Create owner account") }
    }

    @JvmStatic
    @Composable
    fun passwordForm(
        message: String?, onSubmit: Function2<Any?, Any?, *>, onSecondary: Function0<*>, onPrimary: Function0<*>,
        password: MutableState<Any?>, showPassword: MutableState<Any?>, confirm: MutableState<Any?>,
    ) {
        if (message != null) {
            AuthScreens.showNotice(message, onPrimary, currentComposer, 0)
        }
        passwordField(password, showPassword, "New password")
        Spacer(Modifier.height(10.dp))
        passwordField(confirm, showPassword, "Confirm new password")
        Spacer(Modifier.height(16.dp))
        Button(
            onClick = { onSubmit.invoke(text(password), text(confirm)) },
            enabled = text(password).isNotEmpty() && text(confirm).isNotEmpty(),
            modifier = Modifier.fillMaxWidth(),
        ) { Text("Save password") }
        TextButton(onClick = { onSecondary.invoke() }, modifier = Modifier.fillMaxWidth()) { Text("Sign out") }
    }

    // ---- Users & Permissions

    @JvmStatic
    @Composable
    fun accountSummary(user: UserAccount, permissions: Set<*>) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text("Signed in as ${user.displayName}", fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onPrimary)
            Text("@${user.username} - ${RoleRegistry.displayName(user.role)}", fontSize = 12.sp, color = MaterialTheme.colorScheme.onPrimary)
            Text("${permissions.size} permissions active", fontSize = 12.sp, color = MaterialTheme.colorScheme.onPrimary)
        }
    }

    @JvmStatic
    @Composable
    fun accountRow(
        permissionCount: Int, customized: Boolean, user: UserAccount, isSelf: Boolean, canEdit: Boolean,
        onEdit: Function0<*>, onReset: Function0<*>, canEditPermissions: Boolean, onEditPermissions: Function0<*>,
        onToggle: Function0<*>,
    ) {
        Column(Modifier.fillMaxWidth().padding(14.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(user.displayName + if (isSelf) " (you)" else "", fontWeight = FontWeight.Bold)
                    Text("@${user.username} - ${RoleRegistry.displayName(user.role)}", fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    Text(
                        "$permissionCount permissions" + (if (customized) " - customized" else "") + (if (user.enabled) "" else " - disabled"),
                        fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
                if (canEdit) {
                    Switch(checked = user.enabled, onCheckedChange = { onToggle.invoke() })
                }
            }
            if (canEdit || canEditPermissions) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    if (canEdit) {
                        OutlinedButton(onClick = { onEdit.invoke() }) { Text("Edit") }
                        OutlinedButton(onClick = { onReset.invoke() }) { Text("Reset password") }
                    }
                    if (canEditPermissions) {
                        OutlinedButton(onClick = { onEditPermissions.invoke() }) { Text("Permissions") }
                    }
                }
            }
        }
    }

    @JvmStatic
    @Composable
    fun cancelButton(onClick: Function0<*>) {
        TextButton(onClick = { onClick.invoke() }) { Text("Cancel") }
    }

    @JvmStatic
    @Composable
    fun dialogTitle(user: UserAccount, kind: Int) {
        Text(if (kind == 0) "Permissions: ${user.displayName}" else "Reset password: ${user.displayName}", fontWeight = FontWeight.Bold)
    }

    @JvmStatic
    @Composable
    fun addUserFields(
        roles: List<*>, displayName: MutableState<Any?>, username: MutableState<Any?>, password: MutableState<Any?>,
        showPassword: MutableState<Any?>, role: MutableState<Any?>,
    ) {
        Column {
            textField(displayName, "Name")
            Spacer(Modifier.height(8.dp))
            textField(username, "Username")
            Spacer(Modifier.height(8.dp))
            passwordField(password, showPassword, "Temporary password")
            Spacer(Modifier.height(8.dp))
            Text("Role", fontWeight = FontWeight.Bold)
            for (option in roles) {
                val pair = option as Pair<*, *>
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = role.value == pair.first, onCheckedChange = { role.value = pair.first })
                    Text(pair.second as String)
                }
            }
        }
    }

    @JvmStatic
    @Composable
    fun addUserConfirm(
        createUser: Function4<Any?, Any?, Any?, Any?, *>, displayName: MutableState<Any?>, username: MutableState<Any?>,
        password: MutableState<Any?>, role: MutableState<Any?>,
    ) {
        TextButton(onClick = { createUser.invoke(text(displayName).trim(), text(username).trim(), text(password), role.value) }) { Text("Create") }
    }

    @JvmStatic
    @Composable
    fun editFields(displayName: MutableState<Any?>, username: MutableState<Any?>) {
        Column {
            textField(displayName, "Name")
            Spacer(Modifier.height(8.dp))
            textField(username, "Username")
        }
    }

    @JvmStatic
    @Composable
    fun editConfirm(
        updateProfile: Function3<Any?, Any?, Any?, *>, user: UserAccount, displayName: MutableState<Any?>,
        username: MutableState<Any?>, editTarget: MutableState<Any?>,
    ) {
        TextButton(onClick = {
            updateProfile.invoke(user.id, text(displayName).trim(), text(username).trim())
            editTarget.value = null
        }) { Text("Save") }
    }

    @JvmStatic
    @Composable
    fun resetFields(user: UserAccount, password: MutableState<Any?>, showPassword: MutableState<Any?>, confirm: MutableState<Any?>) {
        // The first commit's texts of this form (ScreenLambda case 2, pending): it serves another
        // user's reset and the signed-in user's own new password (SettingsDialogs.ownAccountDialog).
        val muted = MaterialTheme.colorScheme.onSurfaceVariant
        Column {
            Text("The new password must contain at least 8 characters.", fontSize = 12.sp, color = muted)
            Spacer(Modifier.height(9.dp))
            passwordField(password, showPassword, "New password")
            Spacer(Modifier.height(9.dp))
            passwordField(confirm, showPassword, "Confirm new password")
            Spacer(Modifier.height(9.dp))
            Text(
                "If an administrator resets another user's password, that user will be forced to choose a new password at the next sign-in.",
                fontSize = 10.sp, color = muted,
            )
        }
    }

    @JvmStatic
    @Composable
    fun resetConfirm(onConfirm: Function2<Any?, Any?, *>, password: MutableState<Any?>, confirm: MutableState<Any?>) {
        TextButton(onClick = { onConfirm.invoke(text(password), text(confirm)) }) { Text("Reset") }
    }

    /** The permission checklist by group; selected holds the checked keys as a list. */
    @JvmStatic
    @Composable
    fun permissionList(user: UserAccount, groups: Map<*, *>, selected: MutableState<Any?>) {
        Column(Modifier.padding(vertical = 4.dp)) {
            for ((group, entries) in groups) {
                Text(group.toString(), fontWeight = FontWeight.Bold, fontSize = 13.sp)
                for (entry in entries as List<*>) {
                    val role = entry as RoleEntry
                    val keys = selected.value as List<*>
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(
                            checked = keys.contains(role.key),
                            onCheckedChange = { on -> selected.value = if (on) keys + role.key else keys - role.key },
                        )
                        Column {
                            Text(role.title, fontSize = 13.sp)
                            Text(role.description, fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                        }
                    }
                }
                Spacer(Modifier.height(6.dp))
            }
        }
    }

    @JvmStatic
    @Composable
    fun permissionSave(save: Function1<Any?, *>, selected: MutableState<Any?>) {
        TextButton(onClick = { save.invoke((selected.value as List<*>).toSet()) }) { Text("Save") }
    }

    @JvmStatic
    @Composable
    fun permissionDismiss(onResetDefaults: Function0<*>, onDismiss: Function0<*>) {
        Row {
            TextButton(onClick = { onResetDefaults.invoke() }) { Text("Role defaults") }
            TextButton(onClick = { onDismiss.invoke() }) { Text("Cancel") }
        }
    }
}
