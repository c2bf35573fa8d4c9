/*
 * EventBus payload whose subtitles and hints fill AiActivity's completion dialog.
 */
package com.tech.ledscreen.event

class UseDemoEvent(var id: String?, var data: String?, var subtitles: List<String>?, var hints: List<List<String>>?)
