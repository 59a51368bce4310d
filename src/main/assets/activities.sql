CREATE TABLE interaction ('_id' TEXT PRIMARY KEY, 'content' TEXT, 'questions' INTEGER);
CREATE TABLE popup ('_id' TEXT PRIMARY KEY, 'content' TEXT);
INSERT INTO interaction VALUES ('bees', '<h2>How honeybees share directions</h2>
<p>A honeybee that finds flowers full of nectar flies back to the hive and dances on the comb. In the waggle dance she runs in a straight line while shaking her body, then circles back and runs the line again. The angle of the run against the vertical shows the angle between the food and the sun, and the length of the waggle shows how far away the food is. Other bees follow the dancer, smell the nectar she carries and then fly out to the same flowers.</p>
<p><a href="#" class="ui-btn player" data-file="bees.ogg">Play</a> <a href="#" class="ui-btn" data-action="stopaudio">Stop</a></p>
<fieldset class="question"><legend>1. What does the length of the waggle show?</legend>
<label><input type="radio" name="q1" value="0">The kind of flower</label>
<label><input type="radio" name="q1" value="1">The distance to the food</label>
<label><input type="radio" name="q1" value="0">The number of bees needed</label></fieldset>
<fieldset class="question"><legend>2. The angle of the run is measured against</legend>
<label><input type="radio" name="q2" value="1">the vertical</label>
<label><input type="radio" name="q2" value="0">the entrance of the hive</label>
<label><input type="radio" name="q2" value="0">the other dancers</label></fieldset>
<fieldset class="question"><legend>3. How do the other bees learn about the flowers besides the dance?</legend>
<label><input type="radio" name="q3" value="0">They see them from the hive</label>
<label><input type="radio" name="q3" value="0">They hear the dancer</label>
<label><input type="radio" name="q3" value="1">They smell the nectar she carries</label></fieldset>
<p><a href="#" class="ui-btn check">Check answers</a>
<a href="#" class="ui-btn" data-action="showcontentpopup:bees-explanation:explanation">Explanation</a>
<a href="#" class="ui-btn" data-action="showcontentpopup:bees-script:script">Script</a>
<a href="#" class="ui-btn" data-action="menu">Menu</a></p>', 3);
INSERT INTO interaction VALUES ('glaciers', '<h2>How glaciers shape valleys</h2>
<p>A glacier is a river of ice that moves downhill under its own weight. As it moves it freezes onto loose rock and drags it along, and the rock held in the ice scrapes the ground like sandpaper. A valley cut by a river has a narrow V shape, but a glacier grinds the floor and the sides at once, so the valley it leaves behind is wide with steep walls, in the shape of a U. When the ice melts, the rock it carried is dropped in long ridges called moraines.</p>
<p><a href="#" class="ui-btn player" data-file="glaciers.ogg">Play</a> <a href="#" class="ui-btn" data-action="stopaudio">Stop</a></p>
<fieldset class="question"><legend>1. What makes a glacier move?</legend>
<label><input type="radio" name="q1" value="1">Its own weight</label>
<label><input type="radio" name="q1" value="0">The wind</label>
<label><input type="radio" name="q1" value="0">Melting water alone</label></fieldset>
<fieldset class="question"><legend>2. A valley cut by a glacier has the shape of</legend>
<label><input type="radio" name="q2" value="0">a V</label>
<label><input type="radio" name="q2" value="1">a U</label>
<label><input type="radio" name="q2" value="0">a ring</label></fieldset>
<fieldset class="question"><legend>3. The word moraines in the passage refers to</legend>
<label><input type="radio" name="q3" value="0">streams of melted ice</label>
<label><input type="radio" name="q3" value="1">ridges of dropped rock</label>
<label><input type="radio" name="q3" value="0">steep valley walls</label></fieldset>
<p><a href="#" class="ui-btn check">Check answers</a>
<a href="#" class="ui-btn" data-action="showcontentpopup:glaciers-explanation:explanation">Explanation</a>
<a href="#" class="ui-btn" data-action="showcontentpopup:glaciers-script:script">Script</a>
<a href="#" class="ui-btn" data-action="menu">Menu</a></p>', 3);
INSERT INTO popup VALUES ('bees-explanation', '<p>1. The passage says the length of the waggle shows how far away the food is.</p>
<p>2. The angle of the run is taken against the vertical, and it matches the angle between the food and the sun.</p>
<p>3. The other bees smell the nectar that the dancer carries.</p>');
INSERT INTO popup VALUES ('bees-script', '<p><a href="#" class="ui-btn" data-action="mediaplayer:Play">Play</a>
<a href="#" class="ui-btn" data-action="mediaplayer:Pause">Pause</a>
<a href="#" class="ui-btn" data-action="mediaplayer:Stop">Stop</a></p>
<p>Honeybees tell each other where to find food by dancing.</p>');
INSERT INTO popup VALUES ('glaciers-explanation', '<p>1. A glacier moves downhill under its own weight.</p>
<p>2. A glacier grinds the floor and the sides at once, so its valley is wide with steep walls: a U.</p>
<p>3. Moraines are the long ridges of rock that the melting ice drops.</p>');
INSERT INTO popup VALUES ('glaciers-script', '<p><a href="#" class="ui-btn" data-action="mediaplayer:Play">Play</a>
<a href="#" class="ui-btn" data-action="mediaplayer:Pause">Pause</a>
<a href="#" class="ui-btn" data-action="mediaplayer:Stop">Stop</a></p>
<p>Glaciers carve wide valleys as they slowly move downhill.</p>');
