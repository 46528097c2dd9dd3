package quadalin.lovechat.feature.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import quadalin.arch.component.navigation.launch
import quadalin.arch.component.navigation.withNewTaskFlags
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.db.PaperDB
import quadalin.lovechat.feature.root.RootActivity
import quadalin.lovechat.feature.starter.StarterActivity

@SuppressLint
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Goes to root only when the database holds at least one chat and PaperDB.language is not
        // null; otherwise the starter screen runs first.
        if(AppComponent.instance.appDatabase.chatDao.getChatList().isNotEmpty() && PaperDB.language != null) {
            Intent(this, RootActivity::class.java).withNewTaskFlags().launch(this)
        } else {
            Intent(this, StarterActivity::class.java).withNewTaskFlags().launch(this)
        }
    }

}
