/*
 * Turns named user-interface events into calls on App.tracker.log, with one small function per
 * event, grouped by nested classes for each screen or dialog. Each function passes three fixed
 * string literals as the named arguments screen, component and action. Where a function takes an
 * Extras, it forwards that value unchanged as the extras argument. The functions sit in companion
 * objects, so callers write Tracking.Splash.logInButtonClick() without creating any instance, and
 * no state is kept between calls. Nothing here orders the calls: each logs one event on its own
 * and reads App.tracker at the moment it runs.
 */
package broadcaster.app.tracking

import broadcaster.app.App

/**
 * Outer holder with no members of its own. Its nested classes are plain, not inner, so they carry
 * no reference to a Tracking instance, and nothing here needs one to be created.
 */
class Tracking {

    /**
     * Splash events take no Extras. Each call supplies only the three strings and leaves the
     * extras argument to whatever default App.tracker.log declares for an omitted named argument.
     */
    class Splash {
        companion object {

            /**
             * Worked example: Tracking.Splash.logInButtonClick() calls log with screen "Splash",
             * component "Log in button" and action "click". The literals are passed verbatim,
             * letter case and spaces included, so they are what identifies the event, not the
             * Kotlin function name.
             */
            fun logInButtonClick() {
                App.tracker.log(
                    screen = "Splash",
                    component = "Log in button",
                    action = "click"
                )
            }

            /**
             * The same component text, "Privacy policy button", is also sent from
             * Info.privacyPolicyButtonClick. Only the screen literal, "Splash" versus "Info",
             * separates the two taps in the logged data.
             */
            fun privacyPolicyButtonClick() {
                App.tracker.log(
                    screen = "Splash",
                    component = "Privacy policy button",
                    action = "click"
                )
            }

            /**
             * Screen-level displays use component "screen" with action "displayed". The same pair
             * recurs in many groups below, so the screen argument alone tells which screen
             * appeared.
             */
            fun screenDisplayed() {
                App.tracker.log(
                    screen = "Splash",
                    component = "screen",
                    action = "displayed"
                )
            }

            /**
             * Renaming this function would leave the logged event unchanged, because log receives
             * only the literals. Editing the component text changes the event that is recorded,
             * even if every caller stays the same.
             */
            fun signUpForAnAccountButtonClick() {
                App.tracker.log(
                    screen = "Splash",
                    component = "Sign up for an account button",
                    action = "click"
                )
            }
        }
    }

    /**
     * Mixes one display event with outcome events such as a denial, an error and a token refresh
     * failure. In this group only generalError accepts an Extras, so it is the only Authentication
     * event that can carry detail beyond the three strings.
     */
    class Authentication {
        companion object {

            /**
             * Takes no arguments, so it records only that a denial happened, with component
             * "authorization" and action "denied". Any reason for the denial cannot reach the log
             * through this function.
             */
            fun authorizationDenied() {
                App.tracker.log(
                    screen = "Authentication",
                    component = "authorization",
                    action = "denied"
                )
            }

            /**
             * The only Authentication event with an Extras parameter. The value is passed as
             * extras = extras, without inspection or change, so whatever the caller builds, such
             * as error detail, reaches log exactly as handed in.
             */
            fun generalError(extras: Extras) {
                App.tracker.log(
                    screen = "Authentication",
                    component = "general",
                    action = "error",
                    extras = extras
                )
            }

            /**
             * Display event for this screen. It follows the shared pattern of component "screen"
             * and action "displayed", with no Extras.
             */
            fun screenDisplayed() {
                App.tracker.log(
                    screen = "Authentication",
                    component = "screen",
                    action = "displayed"
                )
            }

            /**
             * The action here is the two-word literal "refresh fail", with component "token".
             * Actions are plain string literals rather than a fixed set defined in this file, so a
             * new outcome is added simply by writing a new literal in a new function.
             */
            fun tokenRefreshFail() {
                App.tracker.log(
                    screen = "Authentication",
                    component = "token",
                    action = "refresh fail"
                )
            }
        }
    }

    /**
     * Organizations has two display events that share the screen "Organizations" and differ in
     * component. screenDisplayed sends "screen" and takes no Extras, while contentDisplayed sends
     * "content" and forwards an Extras, so the two displays are logged as separate events.
     */
    class Organizations {
        companion object {

            /**
             * Worked example: contentDisplayed(e) sends ("Organizations", "content", "displayed",
             * e). Any detail about what was shown has to be inside e, because the three strings
             * are fixed.
             */
            fun contentDisplayed(extras: Extras) {
                App.tracker.log(
                    screen = "Organizations",
                    component = "content",
                    action = "displayed",
                    extras = extras
                )
            }

            /**
             * The tapped row is not named in any of the strings. Anything that identifies which
             * organization was chosen can only travel inside the Extras passed in.
             */
            fun organizationClick(extras: Extras) {
                App.tracker.log(
                    screen = "Organizations",
                    component = "organization",
                    action = "click",
                    extras = extras
                )
            }

            /**
             * Display without Extras; see contentDisplayed for the variant of this screen that
             * carries detail.
             */
            fun screenDisplayed() {
                App.tracker.log(
                    screen = "Organizations",
                    component = "screen",
                    action = "displayed"
                )
            }

            /**
             * Shares component "screen" with screenDisplayed. Only the action literal "pull to
             * refresh" tells a refresh gesture apart from a display of the screen.
             */
            fun screenPullToRefresh() {
                App.tracker.log(
                    screen = "Organizations",
                    component = "screen",
                    action = "pull to refresh"
                )
            }
        }
    }

    /**
     * Same shape as Organizations, with an added backButtonClick. Worked example: accountClick(e)
     * sends ("Accounts", "account", "click", e).
     */
    class Accounts {
        companion object {

            /**
             * Forwards the caller's Extras unchanged. The account's identity is not part of the
             * fixed strings, so it can only reach the log through extras.
             */
            fun accountClick(extras: Extras) {
                App.tracker.log(
                    screen = "Accounts",
                    component = "account",
                    action = "click",
                    extras = extras
                )
            }

            /**
             * The lower-case component "back button" is sent from eight groups: Accounts,
             * Channels, Channel, EditBroadcastTitle, TermsAndConditions, PrivacyPolicy,
             * OpensourceLicenses and Broadcaster. Each uses its own screen literal, which is what
             * separates them.
             */
            fun backButtonClick() {
                App.tracker.log(
                    screen = "Accounts",
                    component = "back button",
                    action = "click"
                )
            }

            /**
             * Content display with Extras; it is a separate event from screenDisplayed because the
             * component differs ("content" versus "screen").
             */
            fun contentDisplayed(extras: Extras) {
                App.tracker.log(
                    screen = "Accounts",
                    component = "content",
                    action = "displayed",
                    extras = extras
                )
            }

            fun screenDisplayed() {
                App.tracker.log(
                    screen = "Accounts",
                    component = "screen",
                    action = "displayed"
                )
            }

            /**
             * Refresh gesture on Accounts. It takes no Extras and shares the "screen" component
             * with the display event.
             */
            fun screenPullToRefresh() {
                App.tracker.log(
                    screen = "Accounts",
                    component = "screen",
                    action = "pull to refresh"
                )
            }
        }
    }

    /**
     * The screen literal "Channels" differs from the single-channel group's "Channel" by one
     * trailing letter. An edit to either literal can therefore make the two screens' events
     * collide.
     */
    class Channels {
        companion object {

            /**
             * Worked example: Tracking.Channels.backButtonClick() sends ("Channels", "back
             * button", "click"), while Tracking.Channel.backButtonClick() sends ("Channel", "back
             * button", "click"). Only the screen argument differs.
             */
            fun backButtonClick() {
                App.tracker.log(
                    screen = "Channels",
                    component = "back button",
                    action = "click"
                )
            }

            /**
             * The chosen channel is not named in the fixed strings. Its details, if recorded at
             * all, come in through the forwarded Extras.
             */
            fun channelClick(extras: Extras) {
                App.tracker.log(
                    screen = "Channels",
                    component = "channel",
                    action = "click",
                    extras = extras
                )
            }

            /**
             * Content display with Extras, in the same shape as the Organizations and Accounts
             * lists.
             */
            fun contentDisplayed(extras: Extras) {
                App.tracker.log(
                    screen = "Channels",
                    component = "content",
                    action = "displayed",
                    extras = extras
                )
            }

            fun screenDisplayed() {
                App.tracker.log(
                    screen = "Channels",
                    component = "screen",
                    action = "displayed"
                )
            }

            /**
             * Pull-to-refresh on the channel list. It has no Extras, so it records only that the
             * gesture occurred.
             */
            fun screenPullToRefresh() {
                App.tracker.log(
                    screen = "Channels",
                    component = "screen",
                    action = "pull to refresh"
                )
            }
        }
    }

    /**
     * Detail screen for one channel. Unlike the display events of the other groups shown so far,
     * its screenDisplayed takes an Extras, while every button event in this group takes none.
     */
    class Channel {
        companion object {

            /**
             * Back navigation from the single-channel screen, logged under screen "Channel" rather
             * than "Channels".
             */
            fun backButtonClick() {
                App.tracker.log(
                    screen = "Channel",
                    component = "back button",
                    action = "click"
                )
            }

            /**
             * Records an outcome rather than a tap: component "channel image", action "loaded". It
             * carries no Extras, so it does not say which image loaded or how long loading took.
             */
            fun channelImageLoaded() {
                App.tracker.log(
                    screen = "Channel",
                    component = "channel image",
                    action = "loaded"
                )
            }

            /**
             * A settings tap on this screen. A separate ChatSettings group logs the dialog events
             * under the screen literal "Chat settings".
             */
            fun chatSettingsButtonClick() {
                App.tracker.log(
                    screen = "Channel",
                    component = "chat settings button",
                    action = "click"
                )
            }

            /**
             * Logs the tap only. Events on the editing screen itself go through
             * EditBroadcastTitle, whose screen literal is "Edit broadcast title".
             */
            fun editBroadcastTitleButtonClick() {
                App.tracker.log(
                    screen = "Channel",
                    component = "edit broadcast title button",
                    action = "click"
                )
            }

            /**
             * The component is sent exactly as "Open broadcaster button", starting with a capital
             * letter. Its neighbours in this group are lower case, and changing the case would
             * change the logged text.
             */
            fun openBroadcasterButtonClick() {
                App.tracker.log(
                    screen = "Channel",
                    component = "Open broadcaster button",
                    action = "click"
                )
            }

            /**
             * Tap event with no Extras. Events inside the resulting dialog are logged separately
             * by the RecordingSettings group.
             */
            fun recordingSettingsButtonClick() {
                App.tracker.log(
                    screen = "Channel",
                    component = "recording settings button",
                    action = "click"
                )
            }

            /**
             * The display event for this screen forwards an Extras. Callers must therefore supply
             * one, unlike the Extras-free screenDisplayed functions elsewhere.
             */
            fun screenDisplayed(extras: Extras) {
                App.tracker.log(
                    screen = "Channel",
                    component = "screen",
                    action = "displayed",
                    extras = extras
                )
            }

            /**
             * Share tap, logged with component "share button" and no Extras.
             */
            fun shareButtonClick() {
                App.tracker.log(
                    screen = "Channel",
                    component = "share button",
                    action = "click"
                )
            }
        }
    }

    /**
     * The screen literal has spaces, "Edit broadcast title", while the class name is camel case.
     * log receives the literal, not the class name.
     */
    class EditBroadcastTitle {
        companion object {

            fun backButtonClick() {
                App.tracker.log(
                    screen = "Edit broadcast title",
                    component = "back button",
                    action = "click"
                )
            }

            /**
             * The component "Save button" is capitalised, while "back button" in the same group is
             * not. Both are sent exactly as written.
             */
            fun saveButtonClick() {
                App.tracker.log(
                    screen = "Edit broadcast title",
                    component = "Save button",
                    action = "click"
                )
            }

            /**
             * Display event for the title editor. It takes no Extras.
             */
            fun screenDisplayed() {
                App.tracker.log(
                    screen = "Edit broadcast title",
                    component = "screen",
                    action = "displayed"
                )
            }
        }
    }

    /**
     * Six tap and display events, none with Extras. Several of its components name buttons that
     * lead to other groups, such as PrivacyPolicy and OpensourceLicenses, which log their own
     * events separately.
     */
    class Info {
        companion object {

            /**
             * The component here is "close button" rather than "back button". It is a different
             * value from the back taps logged by other groups.
             */
            fun closeButtonClick() {
                App.tracker.log(
                    screen = "Info",
                    component = "close button",
                    action = "click"
                )
            }

            /**
             * Sends component "Open-source licenses button", hyphen included. The screen it leads
             * to logs under the literal "Open-source licenses".
             */
            fun opensourceLicensesButtonClick() {
                App.tracker.log(
                    screen = "Info",
                    component = "Open-source licenses button",
                    action = "click"
                )
            }

            /**
             * Worked example: Tracking.Info.privacyPolicyButtonClick() sends ("Info", "Privacy
             * policy button", "click"). This matches the Splash event except for the screen
             * argument.
             */
            fun privacyPolicyButtonClick() {
                App.tracker.log(
                    screen = "Info",
                    component = "Privacy policy button",
                    action = "click"
                )
            }

            /**
             * Display event for Info, with no Extras.
             */
            fun screenDisplayed() {
                App.tracker.log(
                    screen = "Info",
                    component = "screen",
                    action = "displayed"
                )
            }

            /**
             * Tap on the terms button from Info. It takes no Extras.
             */
            fun termsOfUseButtonClick() {
                App.tracker.log(
                    screen = "Info",
                    component = "Terms of use button",
                    action = "click"
                )
            }

            /**
             * Records only the tap that leads toward theme selection. The Theme group's own events
             * carry Extras, while this one does not.
             */
            fun themeButtonClick() {
                App.tracker.log(
                    screen = "Info",
                    component = "Theme button",
                    action = "click"
                )
            }
        }
    }

    /**
     * Three events for the terms screen: agree, back and display. None takes Extras.
     */
    class TermsAndConditions {
        companion object {

            /**
             * The component "Agree button" identifies the tap; nothing here records the agreement
             * itself beyond this event.
             */
            fun agreeButtonClick() {
                App.tracker.log(
                    screen = "Terms and conditions",
                    component = "Agree button",
                    action = "click"
                )
            }

            /**
             * Back tap from the terms screen, with screen "Terms and conditions".
             */
            fun backButtonClick() {
                App.tracker.log(
                    screen = "Terms and conditions",
                    component = "back button",
                    action = "click"
                )
            }

            /**
             * Display event for the terms screen. It uses the screen literal with spaces, not the
             * class name.
             */
            fun screenDisplayed() {
                App.tracker.log(
                    screen = "Terms and conditions",
                    component = "screen",
                    action = "displayed"
                )
            }
        }
    }

    /**
     * Minimal two-event group: back and display, both without Extras.
     */
    class PrivacyPolicy {
        companion object {

            /**
             * Back tap logged with screen "Privacy policy". This is distinct from the
             * privacy-policy button taps that Splash and Info log.
             */
            fun backButtonClick() {
                App.tracker.log(
                    screen = "Privacy policy",
                    component = "back button",
                    action = "click"
                )
            }

            fun screenDisplayed() {
                App.tracker.log(
                    screen = "Privacy policy",
                    component = "screen",
                    action = "displayed"
                )
            }
        }
    }

    /**
     * Minimal two-event group. Its screen literal, "Open-source licenses", matches the wording of
     * the Info button component.
     */
    class OpensourceLicenses {
        companion object {

            /**
             * Back tap from the licenses screen, with no Extras.
             */
            fun backButtonClick() {
                App.tracker.log(
                    screen = "Open-source licenses",
                    component = "back button",
                    action = "click"
                )
            }

            fun screenDisplayed() {
                App.tracker.log(
                    screen = "Open-source licenses",
                    component = "screen",
                    action = "displayed"
                )
            }
        }
    }

    /**
     * Six of its nine events take Extras: broadcastStarted, broadcastStopped and the flashlight,
     * go-live, microphone, quality and switch-camera taps. backButtonClick, screenDisplayed and
     * stopBroadcastButtonClick take none.
     */
    class Broadcaster {
        companion object {

            /**
             * Back tap from the broadcasting screen, logged without Extras even though most events
             * in this group carry them.
             */
            fun backButtonClick() {
                App.tracker.log(
                    screen = "Broadcaster",
                    component = "back button",
                    action = "click"
                )
            }

            /**
             * broadcastStarted and broadcastStopped share component "broadcast" and differ only in
             * action. Nothing here checks that a stop follows a start; each call logs
             * independently.
             */
            fun broadcastStarted(extras: Extras) {
                App.tracker.log(
                    screen = "Broadcaster",
                    component = "broadcast",
                    action = "started",
                    extras = extras
                )
            }

            /**
             * Worked example: broadcastStopped(e) sends ("Broadcaster", "broadcast", "stopped",
             * e). Any duration or reason can only come through e.
             */
            fun broadcastStopped(extras: Extras) {
                App.tracker.log(
                    screen = "Broadcaster",
                    component = "broadcast",
                    action = "stopped",
                    extras = extras
                )
            }

            /**
             * The strings record only that the flashlight button was tapped. Any state, such as
             * the resulting setting, can reach the log only through the forwarded Extras.
             */
            fun flashlightButtonClick(extras: Extras) {
                App.tracker.log(
                    screen = "Broadcaster",
                    component = "flashlight button",
                    action = "click",
                    extras = extras
                )
            }

            /**
             * The go-live tap carries Extras, while the stop-broadcast tap below does not. The two
             * controls therefore log different amounts of detail.
             */
            fun goLiveButtonClick(extras: Extras) {
                App.tracker.log(
                    screen = "Broadcaster",
                    component = "go live button",
                    action = "click",
                    extras = extras
                )
            }

            /**
             * Microphone tap with forwarded Extras, logged with component "microphone button".
             */
            fun microphoneButtonClick(extras: Extras) {
                App.tracker.log(
                    screen = "Broadcaster",
                    component = "microphone button",
                    action = "click",
                    extras = extras
                )
            }

            /**
             * Quality tap with Extras. The dialog it may open logs under the BroadcastQuality
             * group's own screen literal.
             */
            fun qualityButtonClick(extras: Extras) {
                App.tracker.log(
                    screen = "Broadcaster",
                    component = "quality button",
                    action = "click",
                    extras = extras
                )
            }

            /**
             * Display event for the broadcasting screen. It takes no Extras.
             */
            fun screenDisplayed() {
                App.tracker.log(
                    screen = "Broadcaster",
                    component = "screen",
                    action = "displayed"
                )
            }

            /**
             * Takes no Extras, unlike goLiveButtonClick. Confirmation steps that follow are logged
             * by the StopBroadcast group.
             */
            fun stopBroadcastButtonClick() {
                App.tracker.log(
                    screen = "Broadcaster",
                    component = "stop broadcast button",
                    action = "click"
                )
            }

            /**
             * Camera-switch tap with forwarded Extras, component "switch camera button".
             */
            fun switchCameraButtonClick(extras: Extras) {
                App.tracker.log(
                    screen = "Broadcaster",
                    component = "switch camera button",
                    action = "click",
                    extras = extras
                )
            }
        }
    }

    /**
     * Three item taps, each with Extras. Their components end in "item" rather than "button".
     */
    class Options {
        companion object {

            /**
             * Worked example: Tracking.Options.infoItemClick(e) sends ("Options", "Info item",
             * "click", e).
             */
            fun infoItemClick(extras: Extras) {
                App.tracker.log(
                    screen = "Options",
                    component = "Info item",
                    action = "click",
                    extras = extras
                )
            }

            /**
             * Logs the menu item tap. The LogOut group below logs its own dialog and button events
             * under the screen "Log out", so they are separate events from this one.
             */
            fun logOutItemClick(extras: Extras) {
                App.tracker.log(
                    screen = "Options",
                    component = "Log out item",
                    action = "click",
                    extras = extras
                )
            }

            /**
             * Feedback item tap with forwarded Extras.
             */
            fun sendFeedbackItemClick(extras: Extras) {
                App.tracker.log(
                    screen = "Options",
                    component = "Send feedback item",
                    action = "click",
                    extras = extras
                )
            }
        }
    }

    /**
     * Single-event group. Its messageDisplayed shares component "message" with FinishingBroadcast,
     * so the screen literal is the only field that separates them.
     */
    class StartingBroadcast {
        companion object {

            /**
             * Logs that the message was shown, with forwarded Extras.
             */
            fun messageDisplayed(extras: Extras) {
                App.tracker.log(
                    screen = "Starting broadcast",
                    component = "message",
                    action = "displayed",
                    extras = extras
                )
            }
        }
    }

    /**
     * Counterpart of StartingBroadcast, with its own screen literal. Edits must keep the two
     * screen strings distinct, since their component and action are identical.
     */
    class FinishingBroadcast {
        companion object {

            fun messageDisplayed(extras: Extras) {
                App.tracker.log(
                    screen = "Finishing broadcast ",
                    component = "message",
                    action = "displayed",
                    extras = extras
                )
            }
        }
    }

    /**
     * An empty-state dialog with display and retry events, both carrying Extras. Unlike the
     * dialogs below, it has no closed event.
     */
    class EmptyState {
        companion object {

            fun dialogDisplayed(extras: Extras) {
                App.tracker.log(
                    screen = "Empty state",
                    component = "dialog",
                    action = "displayed",
                    extras = extras
                )
            }

            /**
             * The component "Retry button" also appears under YouAreOffline and
             * CommunicationError. The screen literal tells them apart.
             */
            fun retryButtonClick(extras: Extras) {
                App.tracker.log(
                    screen = "Empty state",
                    component = "Retry button",
                    action = "click",
                    extras = extras
                )
            }
        }
    }

    /**
     * Dialog groups from here on log component "dialog" with action "displayed" or "closed", and
     * log taps with the button label plus action "click". Nothing tracks whether a dialog is open,
     * so a closed event can be logged without a prior displayed one.
     */
    class AllowAccess {
        companion object {

            /**
             * Tap on the access button, with the component repeating the screen's wording: "Allow
             * access button".
             */
            fun allowAccessButtonClick(extras: Extras) {
                App.tracker.log(
                    screen = "Allow access",
                    component = "Allow access button",
                    action = "click",
                    extras = extras
                )
            }

            /**
             * Closed event for the access dialog. It is logged whenever a caller invokes it,
             * regardless of any earlier display.
             */
            fun dialogClosed(extras: Extras) {
                App.tracker.log(
                    screen = "Allow access",
                    component = "dialog",
                    action = "closed",
                    extras = extras
                )
            }

            fun dialogDisplayed(extras: Extras) {
                App.tracker.log(
                    screen = "Allow access",
                    component = "dialog",
                    action = "displayed",
                    extras = extras
                )
            }
        }
    }

    /**
     * Four events: displayed, closed, and the Dismiss and Retry taps, each with Extras.
     */
    class YouAreOffline {
        companion object {

            fun dialogClosed(extras: Extras) {
                App.tracker.log(
                    screen = "You are offline",
                    component = "dialog",
                    action = "closed",
                    extras = extras
                )
            }

            fun dialogDisplayed(extras: Extras) {
                App.tracker.log(
                    screen = "You are offline",
                    component = "dialog",
                    action = "displayed",
                    extras = extras
                )
            }

            /**
             * Dismiss tap. The "Dismiss button" component recurs in many dialog groups below, each
             * separated only by its screen literal.
             */
            fun dismissButtonClick(extras: Extras) {
                App.tracker.log(
                    screen = "You are offline",
                    component = "Dismiss button",
                    action = "click",
                    extras = extras
                )
            }

            fun retryButtonClick(extras: Extras) {
                App.tracker.log(
                    screen = "You are offline",
                    component = "Retry button",
                    action = "click",
                    extras = extras
                )
            }
        }
    }

    /**
     * Same four-event shape as YouAreOffline, under the screen "Communication error".
     */
    class CommunicationError {
        companion object {

            fun dialogClosed(extras: Extras) {
                App.tracker.log(
                    screen = "Communication error",
                    component = "dialog",
                    action = "closed",
                    extras = extras
                )
            }

            fun dialogDisplayed(extras: Extras) {
                App.tracker.log(
                    screen = "Communication error",
                    component = "dialog",
                    action = "displayed",
                    extras = extras
                )
            }

            fun dismissButtonClick(extras: Extras) {
                App.tracker.log(
                    screen = "Communication error",
                    component = "Dismiss button",
                    action = "click",
                    extras = extras
                )
            }

            /**
             * Retry tap on the communication error dialog, with forwarded Extras.
             */
            fun retryButtonClick(extras: Extras) {
                App.tracker.log(
                    screen = "Communication error",
                    component = "Retry button",
                    action = "click",
                    extras = extras
                )
            }
        }
    }

    /**
     * A confirmation dialog with both Cancel and OK taps, plus its display and close events, all
     * with Extras.
     */
    class DisagreeAndCloseThisApp {
        companion object {

            /**
             * Cancel tap in this dialog. It is a separate event from oKButtonClick because the
             * component text differs.
             */
            fun cancelButtonClick(extras: Extras) {
                App.tracker.log(
                    screen = "Disagree and close this app",
                    component = "Cancel button",
                    action = "click",
                    extras = extras
                )
            }

            fun dialogClosed(extras: Extras) {
                App.tracker.log(
                    screen = "Disagree and close this app",
                    component = "dialog",
                    action = "closed",
                    extras = extras
                )
            }

            fun dialogDisplayed(extras: Extras) {
                App.tracker.log(
                    screen = "Disagree and close this app",
                    component = "dialog",
                    action = "displayed",
                    extras = extras
                )
            }

            /**
             * Sends component "OK button". The function name's capitalisation has no effect on
             * what is logged.
             */
            fun oKButtonClick(extras: Extras) {
                App.tracker.log(
                    screen = "Disagree and close this app",
                    component = "OK button",
                    action = "click",
                    extras = extras
                )
            }
        }
    }

    /**
     * Three-event dialog shape: closed, displayed and an OK tap. The same shape repeats in
     * ChatSettings, ChannelIsAlreadyLive and BroadcastEnded, with only the screen literal
     * changing.
     */
    class RecordingSettings {
        companion object {

            fun dialogClosed(extras: Extras) {
                App.tracker.log(
                    screen = "Recording settings",
                    component = "dialog",
                    action = "closed",
                    extras = extras
                )
            }

            fun dialogDisplayed(extras: Extras) {
                App.tracker.log(
                    screen = "Recording settings",
                    component = "dialog",
                    action = "displayed",
                    extras = extras
                )
            }

            /**
             * Worked example: oKButtonClick(e) sends ("Recording settings", "OK button", "click",
             * e).
             */
            fun oKButtonClick(extras: Extras) {
                App.tracker.log(
                    screen = "Recording settings",
                    component = "OK button",
                    action = "click",
                    extras = extras
                )
            }
        }
    }

    /**
     * Dialog events for chat settings, in the same three-event shape as RecordingSettings.
     */
    class ChatSettings {
        companion object {

            fun dialogClosed(extras: Extras) {
                App.tracker.log(
                    screen = "Chat settings",
                    component = "dialog",
                    action = "closed",
                    extras = extras
                )
            }

            fun dialogDisplayed(extras: Extras) {
                App.tracker.log(
                    screen = "Chat settings",
                    component = "dialog",
                    action = "displayed",
                    extras = extras
                )
            }

            fun oKButtonClick(extras: Extras) {
                App.tracker.log(
                    screen = "Chat settings",
                    component = "OK button",
                    action = "click",
                    extras = extras
                )
            }
        }
    }

    /**
     * Dialog events for the already-live case: closed, displayed and an OK tap.
     */
    class ChannelIsAlreadyLive {
        companion object {

            fun dialogClosed(extras: Extras) {
                App.tracker.log(
                    screen = "Channel is already live",
                    component = "dialog",
                    action = "closed",
                    extras = extras
                )
            }

            fun dialogDisplayed(extras: Extras) {
                App.tracker.log(
                    screen = "Channel is already live",
                    component = "dialog",
                    action = "displayed",
                    extras = extras
                )
            }

            fun oKButtonClick(extras: Extras) {
                App.tracker.log(
                    screen = "Channel is already live",
                    component = "OK button",
                    action = "click",
                    extras = extras
                )
            }
        }
    }

    /**
     * Dialog events for the ended-broadcast case, in the same three-event shape.
     */
    class BroadcastEnded {
        companion object {

            fun dialogClosed(extras: Extras) {
                App.tracker.log(
                    screen = "Broadcast ended",
                    component = "dialog",
                    action = "closed",
                    extras = extras
                )
            }

            fun dialogDisplayed(extras: Extras) {
                App.tracker.log(
                    screen = "Broadcast ended",
                    component = "dialog",
                    action = "displayed",
                    extras = extras
                )
            }

            fun oKButtonClick(extras: Extras) {
                App.tracker.log(
                    screen = "Broadcast ended",
                    component = "OK button",
                    action = "click",
                    extras = extras
                )
            }
        }
    }

    /**
     * Closed, displayed and Dismiss events. There is no retry or OK tap in this group.
     */
    class CannotAccessChannel {
        companion object {

            fun dialogClosed(extras: Extras) {
                App.tracker.log(
                    screen = "Cannot access channel",
                    component = "dialog",
                    action = "closed",
                    extras = extras
                )
            }

            fun dialogDisplayed(extras: Extras) {
                App.tracker.log(
                    screen = "Cannot access channel",
                    component = "dialog",
                    action = "displayed",
                    extras = extras
                )
            }

            fun dismissButtonClick(extras: Extras) {
                App.tracker.log(
                    screen = "Cannot access channel",
                    component = "Dismiss button",
                    action = "click",
                    extras = extras
                )
            }
        }
    }

    /**
     * Four events: Cancel, closed, displayed and the OK tap, each with Extras.
     */
    class BroadcastQuality {
        companion object {

            /**
             * Cancel tap in the quality dialog, logged under screen "Broadcast quality".
             */
            fun cancelButtonClick(extras: Extras) {
                App.tracker.log(
                    screen = "Broadcast quality",
                    component = "Cancel button",
                    action = "click",
                    extras = extras
                )
            }

            fun dialogClosed(extras: Extras) {
                App.tracker.log(
                    screen = "Broadcast quality",
                    component = "dialog",
                    action = "closed",
                    extras = extras
                )
            }

            fun dialogDisplayed(extras: Extras) {
                App.tracker.log(
                    screen = "Broadcast quality",
                    component = "dialog",
                    action = "displayed",
                    extras = extras
                )
            }

            fun oKButtonClick(extras: Extras) {
                App.tracker.log(
                    screen = "Broadcast quality",
                    component = "OK button click",
                    action = "click",
                    extras = extras
                )
            }
        }
    }

    /**
     * Confirmation dialog for stopping: Cancel, closed, displayed and the stop tap.
     */
    class StopBroadcast {
        companion object {

            /**
             * Cancel tap under the screen "Stop broadcast". It is separate from
             * Broadcaster.stopBroadcastButtonClick, which logs the tap that precedes this dialog.
             */
            fun cancelButtonClick(extras: Extras) {
                App.tracker.log(
                    screen = "Stop broadcast",
                    component = "Cancel button",
                    action = "click",
                    extras = extras
                )
            }

            fun dialogClosed(extras: Extras) {
                App.tracker.log(
                    screen = "Stop broadcast",
                    component = "dialog",
                    action = "closed",
                    extras = extras
                )
            }

            fun dialogDisplayed(extras: Extras) {
                App.tracker.log(
                    screen = "Stop broadcast",
                    component = "dialog",
                    action = "displayed",
                    extras = extras
                )
            }

            fun stopButtonClickClick(extras: Extras) {
                App.tracker.log(
                    screen = "Stop broadcast",
                    component = "Stop button click",
                    action = "click",
                    extras = extras
                )
            }
        }
    }

    class AllowToAccessCamera {
        companion object
    }

    class AllowToAccessMicrophone {
        companion object
    }

    /**
     * Failure dialog with closed, displayed and Dismiss events. The same three-event set is used
     * by CannotUseCamera, AudioRecordingFailed, VideoRecordingFailed and the next two groups.
     */
    class CannotUseMicrophone {
        companion object {

            fun dialogClosed(extras: Extras) {
                App.tracker.log(
                    screen = "Cannot use microphone",
                    component = "dialog",
                    action = "closed",
                    extras = extras
                )
            }

            fun dialogDisplayed(extras: Extras) {
                App.tracker.log(
                    screen = "Cannot use microphone",
                    component = "dialog",
                    action = "displayed",
                    extras = extras
                )
            }

            fun dismissButtonClick(extras: Extras) {
                App.tracker.log(
                    screen = "Cannot use microphone",
                    component = "Dismiss button",
                    action = "click",
                    extras = extras
                )
            }
        }
    }

    /**
     * Camera counterpart of CannotUseMicrophone. Only the screen literal differs.
     */
    class CannotUseCamera {
        companion object {

            fun dialogClosed(extras: Extras) {
                App.tracker.log(
                    screen = "Cannot use camera",
                    component = "dialog",
                    action = "closed",
                    extras = extras
                )
            }

            fun dialogDisplayed(extras: Extras) {
                App.tracker.log(
                    screen = "Cannot use camera",
                    component = "dialog",
                    action = "displayed",
                    extras = extras
                )
            }

            fun dismissButtonClick(extras: Extras) {
                App.tracker.log(
                    screen = "Cannot use camera",
                    component = "Dismiss button",
                    action = "click",
                    extras = extras
                )
            }
        }
    }

    /**
     * Audio failure dialog events, in the shared three-event shape.
     */
    class AudioRecordingFailed {
        companion object {

            fun dialogClosed(extras: Extras) {
                App.tracker.log(
                    screen = "Audio recording failed",
                    component = "dialog",
                    action = "closed",
                    extras = extras
                )
            }

            fun dialogDisplayed(extras: Extras) {
                App.tracker.log(
                    screen = "Audio recording failed",
                    component = "dialog",
                    action = "displayed",
                    extras = extras
                )
            }

            fun dismissButtonClick(extras: Extras) {
                App.tracker.log(
                    screen = "Audio recording failed",
                    component = "Dismiss button",
                    action = "click",
                    extras = extras
                )
            }
        }
    }

    /**
     * Video failure dialog events, in the shared three-event shape.
     */
    class VideoRecordingFailed {
        companion object {

            fun dialogClosed(extras: Extras) {
                App.tracker.log(
                    screen = "Video recording failed",
                    component = "dialog",
                    action = "closed",
                    extras = extras
                )
            }

            fun dialogDisplayed(extras: Extras) {
                App.tracker.log(
                    screen = "Video recording failed",
                    component = "dialog",
                    action = "displayed",
                    extras = extras
                )
            }

            fun dismissButtonClick(extras: Extras) {
                App.tracker.log(
                    screen = "Video recording failed",
                    component = "Dismiss button",
                    action = "click",
                    extras = extras
                )
            }
        }
    }

    /**
     * The screen literal joins two phrases with " - " into one string. It is a single screen
     * value, not two fields.
     */
    class CannotUseCameraResolutionNotSupported {
        companion object {

            fun dialogClosed(extras: Extras) {
                App.tracker.log(
                    screen = "Cannot use camera - Resolution not supported",
                    component = "dialog",
                    action = "closed",
                    extras = extras
                )
            }

            fun dialogDisplayed(extras: Extras) {
                App.tracker.log(
                    screen = "Cannot use camera - Resolution not supported",
                    component = "dialog",
                    action = "displayed",
                    extras = extras
                )
            }

            fun dismissButtonClick(extras: Extras) {
                App.tracker.log(
                    screen = "Cannot use camera - Resolution not supported",
                    component = "Dismiss button",
                    action = "click",
                    extras = extras
                )
            }
        }
    }

    /**
     * Dialog events for partly unavailable cameras, in the shared three-event shape.
     */
    class SomeCamerasAreNotAvailable {
        companion object {

            fun dialogClosed(extras: Extras) {
                App.tracker.log(
                    screen = "Some cameras are not available",
                    component = "dialog",
                    action = "closed",
                    extras = extras
                )
            }

            fun dialogDisplayed(extras: Extras) {
                App.tracker.log(
                    screen = "Some cameras are not available",
                    component = "dialog",
                    action = "displayed",
                    extras = extras
                )
            }

            fun dismissButtonClick(extras: Extras) {
                App.tracker.log(
                    screen = "Some cameras are not available",
                    component = "Dismiss button",
                    action = "click",
                    extras = extras
                )
            }
        }
    }

    /**
     * Extends the three-event shape with a Reconnect tap, making four events, each with Extras.
     */
    class BroadcastInterruptedYouAreOffline {
        companion object {

            fun dialogClosed(extras: Extras) {
                App.tracker.log(
                    screen = "Broadcast interrupted - You are offline",
                    component = "dialog",
                    action = "closed",
                    extras = extras
                )
            }

            fun dialogDisplayed(extras: Extras) {
                App.tracker.log(
                    screen = "Broadcast interrupted - You are offline",
                    component = "dialog",
                    action = "displayed",
                    extras = extras
                )
            }

            fun dismissButtonClick(extras: Extras) {
                App.tracker.log(
                    screen = "Broadcast interrupted - You are offline",
                    component = "Dismiss button",
                    action = "click",
                    extras = extras
                )
            }

            /**
             * Worked example: reconnectButtonClick(e) sends ("Broadcast interrupted - You are
             * offline", "Reconnect button", "click", e).
             */
            fun reconnectButtonClick(extras: Extras) {
                App.tracker.log(
                    screen = "Broadcast interrupted - You are offline",
                    component = "Reconnect button",
                    action = "click",
                    extras = extras
                )
            }
        }
    }

    /**
     * Four events, including a "Go live button" tap. That component is spelled with a capital G,
     * unlike Broadcaster's "go live button".
     */
    class ConnectionRestored {
        companion object {

            fun dialogClosed(extras: Extras) {
                App.tracker.log(
                    screen = "Connection restored",
                    component = "dialog",
                    action = "closed",
                    extras = extras
                )
            }

            fun dialogDisplayed(extras: Extras) {
                App.tracker.log(
                    screen = "Connection restored",
                    component = "dialog",
                    action = "displayed",
                    extras = extras
                )
            }

            fun dismissButtonClick(extras: Extras) {
                App.tracker.log(
                    screen = "Connection restored",
                    component = "Dismiss button",
                    action = "click",
                    extras = extras
                )
            }

            /**
             * Go-live tap from this dialog. It is a separate event from
             * Broadcaster.goLiveButtonClick because both the screen and the component text differ.
             */
            fun goLiveButtonClick(extras: Extras) {
                App.tracker.log(
                    screen = "Connection restored",
                    component = "Go live button",
                    action = "click",
                    extras = extras
                )
            }
        }
    }

    /**
     * Interrupted-broadcast dialog with closed, displayed and Dismiss events.
     */
    class BroadcastInterruptedCommunicationError {
        companion object {

            fun dialogClosed(extras: Extras) {
                App.tracker.log(
                    screen = "Broadcast interrupted - Communication error",
                    component = "dialog",
                    action = "closed",
                    extras = extras
                )
            }

            fun dialogDisplayed(extras: Extras) {
                App.tracker.log(
                    screen = "Broadcast interrupted - Communication error",
                    component = "dialog",
                    action = "displayed",
                    extras = extras
                )
            }

            fun dismissButtonClick(extras: Extras) {
                App.tracker.log(
                    screen = "Broadcast interrupted - Communication error",
                    component = "Dismiss button",
                    action = "click",
                    extras = extras
                )
            }
        }
    }

    /**
     * Like ConnectionRestored, this group adds a "Go live button" tap to the dialog and Dismiss
     * events.
     */
    class BroadcastInterruptedSwitchToOtherApplication {
        companion object {

            fun dialogClosed(extras: Extras) {
                App.tracker.log(
                    screen = "Broadcast interrupted - Switch to other application",
                    component = "dialog",
                    action = "closed",
                    extras = extras
                )
            }

            fun dialogDisplayed(extras: Extras) {
                App.tracker.log(
                    screen = "Broadcast interrupted - Switch to other application",
                    component = "dialog",
                    action = "displayed",
                    extras = extras
                )
            }

            fun dismissButtonClick(extras: Extras) {
                App.tracker.log(
                    screen = "Broadcast interrupted - Switch to other application",
                    component = "Dismiss button",
                    action = "click",
                    extras = extras
                )
            }

            fun goLiveButtonClick(extras: Extras) {
                App.tracker.log(
                    screen = "Broadcast interrupted - Switch to other application",
                    component = "Go live button",
                    action = "click",
                    extras = extras
                )
            }
        }
    }

    /**
     * Three-event interrupted-broadcast dialog under its own screen literal.
     */
    class BroadcastInterruptedAnotherBroadcastStarted {
        companion object {

            fun dialogClosed(extras: Extras) {
                App.tracker.log(
                    screen = "Broadcast interrupted - Another broadcast started",
                    component = "dialog",
                    action = "closed",
                    extras = extras
                )
            }

            fun dialogDisplayed(extras: Extras) {
                App.tracker.log(
                    screen = "Broadcast interrupted - Another broadcast started",
                    component = "dialog",
                    action = "displayed",
                    extras = extras
                )
            }

            fun dismissButtonClick(extras: Extras) {
                App.tracker.log(
                    screen = "Broadcast interrupted - Another broadcast started",
                    component = "Dismiss button",
                    action = "click",
                    extras = extras
                )
            }
        }
    }

    class BroadcastInterruptedCannotAccessChannel {
        companion object
    }

    /**
     * Log-out confirmation: closed, displayed, Dismiss and the "Log out button" tap, all with
     * Extras.
     */
    class LogOut {
        companion object {

            fun dialogClosed(extras: Extras) {
                App.tracker.log(
                    screen = "Log out",
                    component = "dialog",
                    action = "closed",
                    extras = extras
                )
            }

            fun dialogDisplayed(extras: Extras) {
                App.tracker.log(
                    screen = "Log out",
                    component = "dialog",
                    action = "displayed",
                    extras = extras
                )
            }

            fun dismissButtonClick(extras: Extras) {
                App.tracker.log(
                    screen = "Log out",
                    component = "Dismiss button",
                    action = "click",
                    extras = extras
                )
            }

            /**
             * Logs the confirming tap under screen "Log out". This is a separate event from the
             * Options menu's "Log out item".
             */
            fun logOutButtonClick(extras: Extras) {
                App.tracker.log(
                    screen = "Log out",
                    component = "Log out button",
                    action = "click",
                    extras = extras
                )
            }
        }
    }

    /**
     * Three events under the screen literal "Insider empty state": display, a create-account tap
     * and a request-channel tap. It has no Retry event, unlike EmptyState.
     */
    class IBMerEmptyState {
        companion object {

            fun createAccountButtonClick(extras: Extras) {
                App.tracker.log(
                    screen = "Insider empty state",
                    component = "Create account button",
                    action = "click",
                    extras = extras
                )
            }

            fun dialogDisplayed(extras: Extras) {
                App.tracker.log(
                    screen = "Insider empty state",
                    component = "dialog",
                    action = "displayed",
                    extras = extras
                )
            }

            /**
             * Request tap with forwarded Extras, component "Request channel button".
             */
            fun requestChannelButtonClick(extras: Extras) {
                App.tracker.log(
                    screen = "Insider empty state",
                    component = "Request channel button",
                    action = "click",
                    extras = extras
                )
            }
        }
    }

    /**
     * Theme dialog events: Apply, Cancel, closed and displayed, each with Extras.
     */
    class Theme {
        companion object {

            /**
             * Apply tap. Any chosen theme value can only be recorded through the forwarded Extras,
             * since the strings are fixed.
             */
            fun applyButtonClick(extras: Extras) {
                App.tracker.log(
                    screen = "Theme",
                    component = "Apply button",
                    action = "click",
                    extras = extras
                )
            }

            fun cancelButtonClick(extras: Extras) {
                App.tracker.log(
                    screen = "Theme",
                    component = "Cancel button",
                    action = "click",
                    extras = extras
                )
            }

            fun dialogClosed(extras: Extras) {
                App.tracker.log(
                    screen = "Theme",
                    component = "dialog",
                    action = "closed",
                    extras = extras
                )
            }

            fun dialogDisplayed(extras: Extras) {
                App.tracker.log(
                    screen = "Theme",
                    component = "dialog",
                    action = "displayed",
                    extras = extras
                )
            }
        }
    }
}
