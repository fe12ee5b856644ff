/*
 * Wraps a hierarchical state machine that drives the camera through open, preview and recording
 * states in response to Camera2Event values. The state tree is built once, at construction. The
 * machine starts in a single Stopped state, which receives the lifecycle property and the
 * CameraActions so that states can publish progress and trigger camera work. Callers only see the
 * read-only lifecycle view, and every event enters through handle.
 */
package com.ibm.android.broadcaster.videosource.camera2

import tv.velbedex.binding.ReadonlyProperty
import tv.velbedex.binding.SimpleProperty
import tv.velbedex.hfsm.HFSM
import tv.velbedex.hfsm.State
import tv.velbedex.hfsm.Tree

class Camera2StateMachine(
    actions: CameraActions,
    private val threadChecker: () -> Unit
) {

    /**
     * Starts as Stopped, matching the machine's initial state.
     */
    private val internalLifecycle = SimpleProperty.create(Camera2Lifecycle.Stopped)

    val lifecycle: ReadonlyProperty<Camera2Lifecycle> = internalLifecycle

    private val hfsm = run {
        // Nesting gives each state its parent. For example, Recording sits inside StartingRecord,
        // which sits inside Camera, which sits inside OpeningCamera.
        val stateTree = setOf(
            treeOf(Camera2State.Stopped::class),
            treeOf(Camera2State.OpeningCamera::class,
                children = setOf(treeOf(Camera2State.Camera::class,
                    children = setOf(
                        treeOf(Camera2State.WaitingForPreviewSurface::class),
                        treeOf(Camera2State.StartingPreview::class,
                            children = setOf<Tree<Class<out State<out Any>>>>(
                                treeOf(Camera2State.Preview::class,
                                    children = setOf(
                                        treeOf(Camera2State.WaitingForEncoderSurface::class)
                                    ))
                            )),
                        treeOf(Camera2State.StartingRecord::class,
                            children = setOf(
                                treeOf(Camera2State.Recording::class)
                            ))
                    ))
                )
            ))

        val initialStates = listOf(
            Camera2State.Stopped(internalLifecycle, actions)
        )

        HFSM<Camera2Event>("Camera2StateMachine", stateTree, initialStates)
    }

    internal fun handle(event: Camera2Event) {
        // Runs before dispatch, so any exception it throws keeps the event from reaching the
        // machine.
        threadChecker()
        hfsm.handle(event)
    }
}
