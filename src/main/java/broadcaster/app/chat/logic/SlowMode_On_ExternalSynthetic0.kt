package broadcaster.app.chat.logic
